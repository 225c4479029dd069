/*
 * Shows one defect or lost-and-found record: its notes, a photo grid and buttons that close, save,
 * add or finish the record. Server calls go through ApiManager with this fragment as the callback.
 * Replies come back to jsonDataLoaded and jsonDataFailed, which branch on flags in the returned
 * JSON. Photo uploads, deletes and taps come back through the adapter's listener methods. Every
 * server flow first assigns a fresh RoomDetailFinishDialog to the shared infoDialog field, and the
 * callbacks later update whatever dialog that field holds. Closing the screen is never done
 * directly: it is requested by posting true to model.shouldCloseDetail.
 */
package cz.renmeren.bp.mpokojska.ui.rooms.roomdetail.defectslosts

import android.app.Activity
import android.app.AlertDialog
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import cz.renmeren.bp.mpokojska.R
import cz.renmeren.bp.mpokojska.adapters.DefectLostImagesAdapter
import cz.renmeren.bp.mpokojska.adapters.decorators.ColSpacingDecorator
import cz.renmeren.bp.mpokojska.api.ApiManager
import cz.renmeren.bp.mpokojska.databinding.AddPhotoSourceLayoutBinding
import cz.renmeren.bp.mpokojska.databinding.DefectLostFoundItemDetailFragmentBinding
import cz.renmeren.bp.mpokojska.listeners.clicks.AddDefectLostPhotoClickListener
import cz.renmeren.bp.mpokojska.listeners.clicks.DefectLostPhotoClickListener
import cz.renmeren.bp.mpokojska.listeners.loading.AllImagesLoadedListener
import cz.renmeren.bp.mpokojska.listeners.loading.DefectLostPhotoDeleteListener
import cz.renmeren.bp.mpokojska.listeners.loading.DefectLostPhotoUploadListener
import cz.renmeren.bp.mpokojska.listeners.loading.JsonDataLoadedListener
import cz.renmeren.bp.mpokojska.models.DefectLostImageItem
import cz.renmeren.bp.mpokojska.ui.dialogs.PhotoDetailDialog
import cz.renmeren.bp.mpokojska.ui.dialogs.RoomDetailFinishDialog
import cz.renmeren.bp.mpokojska.utils.Constants
import cz.renmeren.bp.mpokojska.viewmodels.DefectLostFoundViewModel
import cz.renmeren.bp.mpokojska.viewmodels.MainActivityViewModel
import java.util.ArrayList

/**
 * Implements every listener the adapter and ApiManager call back into, so a single instance
 * receives click, upload, delete, JSON and image-loading events.
 */
class DefectLostFoundDetailFragment :
    Fragment(),
    AddDefectLostPhotoClickListener,
    DefectLostPhotoClickListener,
    DefectLostPhotoDeleteListener,
    DefectLostPhotoUploadListener,
    JsonDataLoadedListener,
    AllImagesLoadedListener {

    private lateinit var mainModel: MainActivityViewModel
    private lateinit var model: DefectLostFoundViewModel
    private lateinit var binding: DefectLostFoundItemDetailFragmentBinding
    private lateinit var rvPhotos: RecyclerView
    private lateinit var rvAdapter: DefectLostImagesAdapter
    /**
     * Replaced by each flow that opens a dialog. Callbacks such as jsonDataLoaded and photoDeleted
     * mutate whatever is stored here, so it must be assigned before any ApiManager call that
     * answers into this fragment.
     */
    private lateinit var infoDialog: RoomDetailFinishDialog

    /**
     * Read in onViewCreated and setUpRecycler, so it has to be set before the view is created. It
     * selects the add flow instead of the finish flow and disables upload-on-add in the adapter.
     */
    var isNew = false
    /**
     * True only for an existing record whose notes currently differ from the model's stored notes.
     * onCloseClick uses it to choose between saving and simply closing.
     */
    var changesMade = false
    /**
     * Passed unchanged to the adapter as its extra upload listener; it may be null.
     */
    var parentPhotoAddedListener: DefectLostPhotoUploadListener? = null
    /**
     * Told of each stored photo that the server deleted; it may be null.
     */
    var parentPhotoDeletedListener: DefectLostPhotoDeleteListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        model = ViewModelProvider(requireActivity()).get(DefectLostFoundViewModel::class.java)
        mainModel = ViewModelProvider(requireActivity()).get(MainActivityViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DefectLostFoundItemDetailFragmentBinding.inflate(inflater, container, false)
        binding.model = model
        rvPhotos = binding.rvPhotos
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An existing defect can be marked done only by a maintenance user. If loggedUserData is
        // null, the button is left enabled.
        if (model.isDefect && !isNew) {
            mainModel.loggedUserData?.let {
                if (!it.isMaintenance()) {
                    binding.btnDefectLostDone.isEnabled = false
                }
            }
        }
        model.setNotes()

        if (isNew) {
            model.btnConfirm.set("přidat")
            model.btnSave.set("zrušit")
        } else {
            model.btnConfirm.set(if (model.isDefect) "opraveno" else "vyřešeno")
            model.btnSave.set("zavřít")
        }

        setUpRecycler()

        binding.etPoznamky.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // model.notesChanged compares the typed text with the stored notes. For editable,
            // existing records the close button turns into a save button while the text differs
            // and turns back when it matches again.
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                val changed = model.notesChanged(text.toString())
                if (model.contentEditable) {
                    model.btnSave.set(if (changed && !isNew) "Uložit" else "Zavřít")
                    binding.btnDefectLostClose.setIcon(
                        ContextCompat.getDrawable(
                            requireContext(),
                            if (changed && !isNew) R.drawable.ic_save_alt_24 else R.drawable.ic_close
                        )
                    )
                    changesMade = changed && !isNew
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Read-only records get a disabled notes field and a greyed, disabled done button, so
        // neither the save flow nor the finish flow can start.
        binding.etPoznamky.isEnabled = model.contentEditable

        if (!model.contentEditable) {
            binding.btnDefectLostDone.setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.dark_gray)
            )
            binding.btnDefectLostDone.isEnabled = false
        }

        binding.btnDefectLostClose.setOnClickListener {
            onCloseClick()
        }
        binding.btnDefectLostDone.setOnClickListener {
            // The same button adds a new record or finishes an existing one.
            if (isNew) addDefectLostFound() else finishDefectLostFound()
        }
    }

    /**
     * Lets the user pick camera or gallery. Both choices end in one of the result launchers, which
     * add the chosen bitmap to the adapter.
     */
    override fun addPhotoClick() {
        val dialogBinding = AddPhotoSourceLayoutBinding.inflate(LayoutInflater.from(requireContext()))
        val builder = AlertDialog.Builder(requireContext())
            .setView(dialogBinding.root)
        val dialog = builder.create()

        dialogBinding.btnTakePicture.setOnClickListener {
            openCamera()
            dialog.dismiss()
        }
        dialogBinding.btnChoosePicture.setOnClickListener {
            openGallery()
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * A new record asks for confirmation before discarding. An edited record saves its notes
     * first. Otherwise the screen closes at once.
     */
    private fun onCloseClick() {
        if (isNew) cancelAdding() else if (changesMade) updateNotesAndClose() else model.shouldCloseDetail.postValue(
            true
        )
    }

    private fun cancelAdding() {
        infoDialog = RoomDetailFinishDialog()
        infoDialog.setTitle("Zrušit přidávání")
        infoDialog.setMessage("Pozor: data nebudou uložena!")
        infoDialog.setPositiveButton("Zrušit") {
            infoDialog.dismiss()
            model.shouldCloseDetail.postValue(true)
        }
        infoDialog.setNeutralButton("Zůstat") {
            infoDialog.dismiss()
        }
        infoDialog.show(childFragmentManager, RoomDetailFinishDialog.TAG)
    }

    /**
     * Shows a progress dialog and then sends the notes. The server reply is expected to carry
     * "notesUpdated", which jsonDataLoaded turns into a success message and an automatic close.
     */
    private fun updateNotesAndClose() {
        val body = JsonObject().apply {
            addProperty("notes", model.etNotes.get()!!)
            addProperty("evnId", model.getEvnId())
        }
        infoDialog = RoomDetailFinishDialog().apply {
            setTitle("Ukládání")
            setMessage("Ukládám změny, moment prosím...")
            changeDialogType(RoomDetailFinishDialog.Companion.DialogType.PROGRESS)
        }
        infoDialog.show(childFragmentManager, RoomDetailFinishDialog.TAG)
        ApiManager.updateDefectLostNotes(body, this)
    }

    override fun defectLostPhotoClick(item: DefectLostImageItem) {
        // The adapter's list includes the add-photo tile, which is filtered out before the images
        // reach the viewer.
        val (index, photos) = rvAdapter.getImageIdxAndImages(item)
        val notAddingPhotos = photos.filter { !it.isAddingButton }
        val dialog = PhotoDetailDialog(notAddingPhotos, index)
        // A null bitmap means the image could not be loaded, so an error dialog is shown instead
        // of the viewer.
        if (item.bitmap != null) {
            dialog.display(childFragmentManager)
        } else {
            infoDialog = RoomDetailFinishDialog()
            infoDialog.apply {
                setMessage("Fotka nebyla nalezena.<br>Odstraňte ji zde v aplikaci a přidejte ji znovu.")
                changeDialogType(RoomDetailFinishDialog.Companion.DialogType.ERROR)
                setPositiveButton("OK") { infoDialog.dismiss() }
            }
            infoDialog.display(childFragmentManager)
        }
    }

    override fun defectLostPhotoLongClick(item: DefectLostImageItem): Boolean {
        displayDeleteDialog(item.imageName)
        return true
    }

    private fun displayDeleteDialog(name: String) {
        infoDialog = RoomDetailFinishDialog()
        infoDialog.setTitle("Odstranit fotku")
        infoDialog.setMessage("Opravdu chcete odstranit tuto fotku?<br>$name")
        infoDialog.setPositiveButton("Odstranit") {
            infoDialog.setMessage("Odstraňuji fotku, moment prosím...")
            infoDialog.changeDialogType(RoomDetailFinishDialog.Companion.DialogType.PROGRESS)
            // Photos added in this session but not yet sent to the server go straight to
            // photoDeleted, without a server call. Photos already stored are deleted on the
            // server, and photoDeleted removes them from the grid after the reply arrives.
            val photo = rvAdapter.getPhoto(name)!!
            if (photo.isNew) photoDeleted(name) else ApiManager.deletePhoto(
                model.getEvnId(),
                name,
                this
            )
        }
        infoDialog.setNeutralButton("Zrušit") {
            infoDialog.dismiss()
        }
        infoDialog.show(childFragmentManager, RoomDetailFinishDialog.TAG)
    }

    override fun jsonDataLoaded(data: JsonObject) {
        Log.w("warn", "Data: $data")

        // Any reply with error=true goes to jsonDataFailed. Otherwise the first true flag among
        // "added", "notesUpdated" and "finished" picks the branch, and a reply with none of them
        // is only logged.
        if (data.has("error") && data["error"].asBoolean) {
            jsonDataFailed(data)
        } else {
            if (data.has("added") && data["added"].asBoolean) {
                val evnId = data["evnId"].asInt
                // The server's new evnId is stored before uploadNextPhoto runs, because every
                // upload passes model.evnId.
                model.overrideEvnId = true
                model.overriddenEvnId = evnId
                model.itemAdded = true
                // Starts the sequential upload chain. With 3 photos the message reads 1/3, and
                // index 0 is uploaded; photoUploaded then advances to 2/3 and 3/3. When
                // posUploadNext reaches 3, which is past lastIndex 2, the chain ends in
                // finishUpAddingToServer.
                infoDialog.setMessage("Nahrávám fotky: ${posUploadNext + 1}/${imagesToUpload.size}")
                uploadNextPhoto()
            } else if (data.has("notesUpdated") && data["notesUpdated"].asBoolean) {
                infoDialog.apply {
                    setMessage("<b>Úspěšně uloženo!</b><br>Dialog se automaticky zavře.")
                    setPositiveButton("") {}
                    changeDialogType(RoomDetailFinishDialog.Companion.DialogType.SUCCESS)
                    // The success message stays for 1000 ms, then closeDialogAndLeave runs on the
                    // main thread.
                    Handler(Looper.getMainLooper()).postDelayed({ closeDialogAndLeave() }, Constants.HIDE_CONFIRMATION_DIALOG_AFTER)
                }
            } else if (data.has("finished") && data["finished"].asBoolean) {
                infoDialog.apply {
                    setMessage("<b>${if (model.isDefect) "Opraveno!" else "Hotovo!"}</b><br>Dialog se automaticky zavře.")
                    setPositiveButton("") {}
                    // Marks the item as added after finishing too, so the model's flag is set
                    // whichever of the two flows completed.
                    model.itemAdded = true
                    changeDialogType(RoomDetailFinishDialog.Companion.DialogType.SUCCESS)
                    Handler(Looper.getMainLooper()).postDelayed({ closeDialogAndLeave() }, Constants.HIDE_CONFIRMATION_DIALOG_AFTER)
                }
            }
        }
    }

    /**
     * Dismisses the current infoDialog, then asks the host to close this detail screen.
     */
    private fun closeDialogAndLeave() {
        infoDialog.dismiss()
        model.shouldCloseDetail.postValue(true)
    }

    override fun jsonDataFailed(data: JsonObject) {
        Log.w("warn", "json data failed: $data")
        // Both a reply with error=true and a failed call, which brings only "msg", show the
        // error. A missing "msg" produces an empty error text.
        val info = if (data.has("msg")) data["msg"].asString else ""
        infoDialog.apply {
            setMessage("Něco se nepovedlo...<br>Chyba: $info")
            setPositiveButton("OK") { infoDialog.dismiss() }
            changeDialogType(RoomDetailFinishDialog.Companion.DialogType.ERROR)
        }
    }

    private fun finishDefectLostFound() {
        // The body is built when the dialog opens, so it captures the notes as they are before the
        // user confirms.
        val body = buildFinishBody()
        infoDialog = RoomDetailFinishDialog()
        infoDialog.apply {
            setTitle("Vyřešeno?")
            setMessage("Opravdu chcete zadat odstranění ${if (model.isDefect) "této závady" else "tohoto nálezu"}?")
            setPositiveButton("Potvrdit") {
                setMessage(if (model.isDefect) "Opravuji, moment prosím..." else "Odebírám, moment prosím...")
                changeDialogType(RoomDetailFinishDialog.Companion.DialogType.PROGRESS)
                // The positive-button lambda runs with the dialog as its receiver, so the fragment
                // is named explicitly to act as the JSON callback.
                ApiManager.finishDefectLostFound(body, this@DefectLostFoundDetailFragment)
            }
            setNeutralButton("Zrušit") {
                infoDialog.dismiss()
            }
            show(this@DefectLostFoundDetailFragment.childFragmentManager, RoomDetailFinishDialog.TAG)
        }
    }

    /**
     * Advances to the next photo after each successful upload. Once the index passes the last
     * element the add flow completes; until then the next photo is sent.
     */
    override fun photoUploaded(item: DefectLostImageItem) {
        posUploadNext++
        infoDialog.setMessage("Nahrávám fotky: ${posUploadNext + 1}/${imagesToUpload.size}")
        if (posUploadNext > imagesToUpload.lastIndex) {
            finishUpAddingToServer()
        } else uploadNextPhoto()
    }

    private fun uploadNextPhoto() {
        // An empty photo list skips uploading and goes straight to the success dialog.
        if (imagesToUpload.isNotEmpty()) {
            ApiManager.uploadPhoto(imagesToUpload[posUploadNext], model.getEvnId(), this)
        } else finishUpAddingToServer()
    }

    override fun photoUploadFail(item: DefectLostImageItem) {

    }

    /**
     * Runs after the server confirms a delete. The photo is removed from the grid, a success
     * message is shown, and the dialog closes itself after 1000 ms while the screen stays open.
     */
    override fun photoDeleted(photoName: String) {
        if (rvAdapter.getPhoto(photoName)?.isNew == false) parentPhotoDeletedListener?.photoDeleted(photoName)
        rvAdapter.deleteImage(photoName)
        infoDialog.apply {
            setMessage("<b>Fotka úspěšně odstraněna!</b><br>Dialog se automaticky zavře.")
            setPositiveButton("") {}
            changeDialogType(RoomDetailFinishDialog.Companion.DialogType.SUCCESS)
            Handler(Looper.getMainLooper()).postDelayed({ infoDialog.dismiss() }, Constants.HIDE_CONFIRMATION_DIALOG_AFTER)
        }
    }

    override fun photoDeleteFailed(msg: String) {
        infoDialog.apply {
            setMessage("Fotku se nepodařilo odstranit.<br>Chyba: $msg")
            setPositiveButton("OK") { infoDialog.dismiss() }
            changeDialogType(RoomDetailFinishDialog.Companion.DialogType.ERROR)
        }
    }

    override fun allImagesLoaded() {
        Log.w("warn", "all images loaded")
        // Once all images are loaded, the model is asked to remeasure the view pager, whose height
        // may depend on the grid's content.
        model.remeasureViewPager.postValue(true)
    }

    private fun openCamera() {
        val values = ContentValues()
        values.put(MediaStore.Images.Media.TITLE, "New Picture")
        values.put(MediaStore.Images.Media.DESCRIPTION, "From your Camera")
        // An empty MediaStore entry is created first and its URI is passed as EXTRA_OUTPUT, so the
        // camera app writes the full image there. The URI is kept in imageUri because the camera
        // result does not return it.
        imageUri = requireActivity().contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            values
        )
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        resultLauncherCamera.launch(intent)
    }

    private fun openGallery() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        resultLauncherGallery.launch(intent)
    }

    /**
     * The launchers are registered in property initializers, so registration happens while the
     * fragment is constructed, before it is started, as registerForActivityResult requires.
     */
    private val resultLauncherCamera: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The bitmap is read back from the MediaStore entry made in openCamera, and the
                // entry's MIME type supplies the extension for model.createPhotoName.
                val ext = getFileExtension(imageUri!!)
                val imageBitmap = MediaStore.Images.Media.getBitmap(
                    requireActivity().contentResolver,
                    imageUri
                )
                val name = model.createPhotoName(ext)
                // Passing true creates the item as a new photo. displayDeleteDialog relies on that
                // flag to remove it locally instead of calling the server.
                rvAdapter.addImage(DefectLostImageItem(name, imageBitmap, true))
            }
        }

    private val resultLauncherGallery: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The gallery returns the picked image's content URI in the result intent's data.
                val contentURI = result.data?.data!!
                val ext = getFileExtension(contentURI)
                val bitmap: Bitmap = MediaStore.Images.Media.getBitmap(
                    requireActivity().contentResolver,
                    contentURI
                )
                val name = model.createPhotoName(ext)
                rvAdapter.addImage(DefectLostImageItem(name, bitmap, true))
            }
        }

    /**
     * Maps the content provider's MIME type to a file extension through MimeTypeMap, for example
     * image/jpeg to jpg.
     */
    private fun getFileExtension(uri: Uri): String {
        val cr: ContentResolver = requireActivity().contentResolver
        val mime: MimeTypeMap = MimeTypeMap.getSingleton()
        return mime.getExtensionFromMimeType(cr.getType(uri))!!
    }

    private fun addDefectLostFound() {
        val notes = model.etNotes.get()!!
        // Snapshots the adapter's photos now. The upload chain started by the "added" reply walks
        // this list by posUploadNext.
        imagesToUpload = rvAdapter.getPhotos()
        val body = buildBody(notes)
        infoDialog = RoomDetailFinishDialog()
        infoDialog.apply {
            setTitle(if (model.isDefect) "Přidat závadu" else "Přidat Ztráty & nálezy")
            setMessage("Opravdu chcete přidat ${if (model.isDefect) "závadu" else "ztráty a nálezy"}?")
            setPositiveButton("Přidat") {
                setTitle("Přidávám data")
                setMessage("Ukládám data...")
                changeDialogType(RoomDetailFinishDialog.Companion.DialogType.PROGRESS)
                // The reply is expected to carry "added" and the new "evnId", which start the
                // photo uploads in jsonDataLoaded.
                ApiManager.addDefectLostFound(model.isDefect, body, this@DefectLostFoundDetailFragment)
            }
            setNeutralButton("Zrušit") {
                infoDialog.dismiss()
            }
            show(this@DefectLostFoundDetailFragment.childFragmentManager, RoomDetailFinishDialog.TAG)
        }
    }

    private fun buildBody(notes: String): JsonObject {
        return JsonObject().apply {
            addProperty("recPokoj", model.room.name)
            addProperty("uic", model.getLoggedInUserUIC())
            addProperty("evnPozn", notes)
        }
    }

    private fun buildFinishBody(): JsonObject {
        // Null or empty notes are both sent as an empty string.
        val notes = if (!model.etNotes.get().isNullOrEmpty()) model.etNotes.get() else ""
        return JsonObject().apply {
            addProperty("evnId", model.getEvnId())
            addProperty("uic", model.getLoggedInUserUIC())
            addProperty("evnPozn", notes)
        }
    }

    /**
     * Ends the add flow: success is shown for 1000 ms, then the dialog is dismissed and the screen
     * asked to close.
     */
    private fun finishUpAddingToServer() {
        infoDialog.apply {
            setTitle("Úspěšně uloženo!")
            setMessage("<b>Data úspěšně uložena.</b><br>Dialog se automaticky zavře.")
            setPositiveButton("") {}
            changeDialogType(RoomDetailFinishDialog.Companion.DialogType.SUCCESS)
            Handler(Looper.getMainLooper()).postDelayed({
                infoDialog.dismiss()
                model.shouldCloseDetail.postValue(true)
            }, Constants.HIDE_CONFIRMATION_DIALOG_AFTER)
        }
    }

    private fun setUpRecycler() {
        // Copies model.photos so that the adapter's changes do not alter the model's list.
        val photos = ArrayList<DefectLostImageItem>().apply {
            addAll(model.getPhotos())
        }
        rvAdapter = DefectLostImagesAdapter(
            ArrayList(),
            model.getEvnId(),
            model.contentEditable,
            mainModel.loggedUserData?.cisInst ?: 0,
            this,
            this,
            this,
            parentPhotoAddedListener
        ).apply {
            // Existing records upload each photo as soon as it is added. New records keep photos
            // locally until addDefectLostFound uploads them after the record exists.
            uploadPhotoOnAdd = !isNew
        }
        rvPhotos.apply {
            layoutManager = GridLayoutManager(requireContext(), 2)
            addItemDecoration(ColSpacingDecorator())
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
            adapter = rvAdapter
            // Images are handed over only after the adapter is attached, because the adapter was
            // created with an empty list.
            rvAdapter.setImages(photos)
        }
    }

    /**
     * Set by openCamera and read in the camera result callback.
     */
    private var imageUri: Uri? = null
    /**
     * Index of the next photo to upload in imagesToUpload. It only moves forward and is not reset
     * between add attempts.
     */
    private var posUploadNext: Int = 0
    /**
     * Assigned only in addDefectLostFound. The upload callbacks read it, so they must run after
     * that method.
     */
    private lateinit var imagesToUpload: List<DefectLostImageItem>
}
