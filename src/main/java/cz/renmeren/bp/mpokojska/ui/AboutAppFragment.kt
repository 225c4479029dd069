/*
 * About page: the app's name, version and purpose, all static in fragment_about_app.
 */
package cz.renmeren.bp.mpokojska.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import cz.renmeren.bp.mpokojska.databinding.FragmentAboutAppBinding

class AboutAppFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentAboutAppBinding.inflate(inflater, container, false).root
}
