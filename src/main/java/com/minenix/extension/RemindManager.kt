package com.minenix.extension

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import java.util.Calendar
import java.util.Date

/**
 * The active plans, stored like EndDataManager's ended ones under a key of their own.
 */
object RemindManager {
    private const val remind_key = "remind_key"
    private val mmkv: MMKV = MMKV.defaultMMKV()!!
    private val gson = Gson()
    private var listdata = mutableListOf<RemindData>()

    /**
     * id is the key: an entry with the same id is replaced where it stands, so the order stays.
     */
    fun addData(data: RemindData): Boolean {
        queryData()
        val index = listdata.indexOfFirst { it.id == data.id }
        if (index < 0) listdata.add(data) else listdata[index] = data
        return mmkv.encode(remind_key, gson.toJson(listdata))
    }

    fun deleteData(data: RemindData): Boolean {
        queryData()
        listdata.removeAll { it.id == data.id }
        return mmkv.encode(remind_key, gson.toJson(listdata))
    }

    fun setList(list: List<RemindData>): Boolean {
        listdata = list.toMutableList()
        return mmkv.encode(remind_key, gson.toJson(listdata))
    }

    fun queryData(): MutableList<RemindData> {
        if (mmkv.containsKey(remind_key)) {
            val json = mmkv.decodeString(remind_key)
            listdata = gson.fromJson(json, object : TypeToken<List<RemindData>>() {}.type)
        }
        return listdata
    }

    /**
     * Moves every plan whose end has passed to EndDataManager.
     */
    fun initialize() {
        val now = System.currentTimeMillis()
        queryData().filter { it.endTime < now }.forEach {
            EndDataManager.addData(it)
            deleteData(it)
        }
    }

    /**
     * 1 = Monday .. 7 = Sunday.
     */
    fun getWeekOfDate(date: Date): Int {
        val day = Calendar.getInstance().apply { time = date }.get(Calendar.DAY_OF_WEEK) - 1
        return if (day == 0) 7 else day
    }
}
