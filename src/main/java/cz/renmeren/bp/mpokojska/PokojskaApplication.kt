/*
 * Application subclass that builds one SharedPrefsRepository on first access and keeps it for the
 * app's lifetime.
 */
package cz.renmeren.bp.mpokojska

import android.app.Application

import cz.renmeren.bp.mpokojska.repositories.SharedPrefsRepository

class PokojskaApplication : Application() {

    val sharedPrefsRepository by lazy {
        SharedPrefsRepository(this@PokojskaApplication)
    }

}
