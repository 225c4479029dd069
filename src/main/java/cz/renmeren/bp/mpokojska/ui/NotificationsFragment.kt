/*
 * Lists the logged-in user's notifications from the server, newest last; loading them stores the
 * newest id as seen, so the rooms list's check for new ones starts after it.
 */
package cz.renmeren.bp.mpokojska.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cz.renmeren.bp.mpokojska.PokojskaApplication
import cz.renmeren.bp.mpokojska.adapters.NotificationsAdapter
import cz.renmeren.bp.mpokojska.databinding.FragmentNotificationsBinding
import cz.renmeren.bp.mpokojska.viewmodels.NotificationsModelFactory
import cz.renmeren.bp.mpokojska.viewmodels.NotificationsViewModel

/**
 * The view model is created in onCreate, scoped to the fragment. It outlives the view, which
 * onCreateView and onViewCreated rebuild each time.
 */
class NotificationsFragment : Fragment() {

    private lateinit var binding: FragmentNotificationsBinding
    private lateinit var model: NotificationsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider returns the existing instance when there is one. The factory runs only
        // the first time and hands the application to the new model.
        model = ViewModelProvider(this, NotificationsModelFactory(requireActivity().application as PokojskaApplication))[NotificationsViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentNotificationsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter starts empty and is filled only through setItems on each emission. A new
        // view gets a new adapter and waits for the next value.
        val adapter = NotificationsAdapter(mutableListOf())
        binding.rvNotifications.layoutManager = LinearLayoutManager(requireContext())
        binding.rvNotifications.adapter = adapter
        // The observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        // Each list hides the spinner, and an empty list shows the "none added" label instead of
        // rows.
        model.notificationsLive.observe(viewLifecycleOwner) {
            binding.progressNotifications.visibility = View.GONE
            binding.tvNotificationsNoneAdded.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
            adapter.setItems(it)
        }
        // A loading error reuses the "none added" label to show the message text.
        model.loadingError.observe(viewLifecycleOwner) {
            binding.progressNotifications.visibility = View.GONE
            binding.tvNotificationsNoneAdded.text = it
            binding.tvNotificationsNoneAdded.visibility = View.VISIBLE
        }
        // Called on every view creation, so returning to the screen loads the list again.
        model.loadNotifications()
    }
}
