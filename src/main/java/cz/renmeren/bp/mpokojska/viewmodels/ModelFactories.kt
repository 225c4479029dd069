/*
 * ViewModelProvider factories for the app's view models. Every model takes the PokojskaApplication
 * it works with, so each factory is given that application and hands it to the model it creates.
 */
package cz.renmeren.bp.mpokojska.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import cz.renmeren.bp.mpokojska.PokojskaApplication

/**
 * Holds the application and a constructor reference. Every create call builds a new model from
 * them.
 */
open class PokojskaModelFactory(
    private val app: PokojskaApplication,
    private val createModel: (PokojskaApplication) -> ViewModel
) : ViewModelProvider.Factory {
    /**
     * create ignores modelClass. Each factory must be asked only for the class it builds,
     * otherwise the unchecked cast fails later, wherever the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = createModel(app) as T
}

/**
 * ::BoardingViewModel fits (PokojskaApplication) -> ViewModel, so each model class here needs a
 * constructor whose only parameter is the application. The same holds for every factory below.
 */
class BoardingModelFactory(app: PokojskaApplication) : PokojskaModelFactory(app, ::BoardingViewModel)

class LoginModelFactory(app: PokojskaApplication) : PokojskaModelFactory(app, ::LoginViewModel)

class RoomsModelFactory(app: PokojskaApplication) : PokojskaModelFactory(app, ::RoomsViewModel)

class RoomDetailModelFactory(app: PokojskaApplication) : PokojskaModelFactory(app, ::RoomDetailViewModel)

class DefectLostFoundModelFactory(app: PokojskaApplication) : PokojskaModelFactory(app, ::DefectLostFoundViewModel)

class MinibarStorageModelFactory(app: PokojskaApplication) : PokojskaModelFactory(app, ::MinibarStorageViewModel)

class RoomHistoryModelFactory(app: PokojskaApplication) : PokojskaModelFactory(app, ::RoomHistoryViewModel)

class MainActivityModelFactory(app: PokojskaApplication) : PokojskaModelFactory(app, ::MainActivityViewModel)

class SettingsModelFactory(app: PokojskaApplication) : PokojskaModelFactory(app, ::SettingsViewModel)

class NotificationsModelFactory(app: PokojskaApplication) : PokojskaModelFactory(app, ::NotificationsViewModel)
