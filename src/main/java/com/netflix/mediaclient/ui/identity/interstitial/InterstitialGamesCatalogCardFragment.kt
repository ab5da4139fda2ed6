/*
 * Shows one card page: onCreateView inflates the card layout, checks that its subtitle and title
 * views exist and builds a binding from the root and the title. The binding is kept only while the
 * view exists and is cleared in onDestroyView. Each time the page resumes, onResume sends a focus
 * accessibility event so accessibility services move to the card.
 */
package com.netflix.mediaclient.ui.identity.interstitial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import com.netflix.mediaclient.ui.widget.NetflixImageView
import com.netflix.mediaclient.ui.widget.NetflixTextView
import com.netflix.nfgsdk.R
import ui.binding.InterstitialGamesCatalogCardBinding

class InterstitialGamesCatalogCardFragment : Fragment() {


  companion object {
    val TAG = InterstitialDialogFragment.decode("")


  }

  var binding: InterstitialGamesCatalogCardBinding? = null

  override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.interstitial_games_catalog_card, container, false)
    var missingId = R.id.games_catalog_card_subtitle
    // The subtitle is required even though only its presence is checked; if it is missing, the
    // fragment throws below with its resource name.
    if (ViewBindings.findChildViewById<NetflixTextView>(root, missingId) != null) {
      missingId = R.id.games_catalog_card_title
      val title = ViewBindings.findChildViewById<NetflixTextView>(root, missingId)
      if (title != null) {
        // The illustration is looked up but not required, so a layout without it still builds the
        // binding.
        ViewBindings.findChildViewById<NetflixImageView>(root, R.id.games_illustration)
        binding =
          InterstitialGamesCatalogCardBinding(root as NestedScrollView, title)
        return binding!!.root
      }
    }
    val resourceName = root.resources.getResourceName(missingId)
    throw NullPointerException(InterstitialDialogFragment.decode("") + resourceName)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  override fun onResume() {
    super.onResume()
    binding!!.curatedgameCarouselRoot.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
  }


}
