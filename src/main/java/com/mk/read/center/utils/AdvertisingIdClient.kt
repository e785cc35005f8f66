/*
 * Fetches the advertising id by a raw binder call. AdvertisingConnection passes the service's
 * binder from the connection callback to the waiting caller through a one-slot queue.
 * AdvertisingInterface sends the getId transaction over that binder and reads back the string.
 */
package com.mk.read.center.utils

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel
import java.util.concurrent.LinkedBlockingQueue

/**
 * Reads the advertising id from Google Play services' identifier service over its binder.
 * Call off the main thread: [AdvertisingConnection.binder] waits for the service to connect.
 */
object AdvertisingIdClient {

    class AdvertisingConnection : ServiceConnection {
        /**
         * Holds one binder at most: a second onServiceConnected that arrives before the binder is
         * read is dropped by offer.
         */
        private val queue = LinkedBlockingQueue<IBinder>(1)

        val binder: IBinder
            get() = queue.take()

        override fun onServiceConnected(name: ComponentName?, service: IBinder) {
            queue.offer(service)
        }

        override fun onServiceDisconnected(name: ComponentName?) {}
    }

    class AdvertisingInterface(private val binder: IBinder) : IInterface {
        override fun asBinder(): IBinder = binder

        /** IAdvertisingIdService.getId, transaction 1. */
        val id: String
            get() {
                val data = Parcel.obtain()
                val reply = Parcel.obtain()
                try {
                    data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService")
                    binder.transact(1, data, reply, 0)
                    // Rethrows any exception the service wrote into the reply, so the string is
                    // read only after a successful call.
                    reply.readException()
                    return reply.readString() ?: ""
                } finally {
                    // Both parcels go back to the pool even when transact or readException throws.
                    reply.recycle()
                    data.recycle()
                }
            }
    }
}
