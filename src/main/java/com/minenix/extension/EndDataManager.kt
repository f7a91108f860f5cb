/*
 * Keeps a list of RemindData as one JSON string in the default MMKV store under end_key. Each
 * write first reloads the stored list, drops entries with the same id, and writes the whole list
 * back. The Boolean returned is the result of MMKV encode.
 */
package com.minenix.extension

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV

object EndDataManager {
    private const val end_key = "end_key"
    private val mmkv: MMKV = MMKV.defaultMMKV()!!
    private val gson=Gson()
    private var listdata= mutableListOf<RemindData>()
    fun addData(data: RemindData): Boolean {
        queryData()
        // Removing by id first makes addData replace an existing entry, which then moves to the
        // end of the list.
        listdata.removeAll { it.id==data.id }
        listdata.add(data)
        return mmkv.encode(end_key, gson.toJson(listdata))
    }

    fun deleteData(data: RemindData): Boolean {
        queryData()
        listdata.removeAll { it.id==data.id }
        return mmkv.encode(end_key, gson.toJson(listdata))
    }

    fun queryData(): MutableList<RemindData> {
        // Without the key, the in-memory list is returned unchanged. It starts out empty.
        if (mmkv.containsKey(end_key)){
            val json = mmkv.decodeString(end_key)
            listdata = gson.fromJson(json, object :TypeToken<List<RemindData>>() {}.type)
        }
        return listdata
    }

}
