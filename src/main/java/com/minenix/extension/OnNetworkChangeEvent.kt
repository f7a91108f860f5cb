package com.minenix.extension

/**
 * The event BasicActivity subscribes to on the EventBus.
 */
class OnNetworkChangeEvent
