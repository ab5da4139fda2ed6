/*
 * Builds a scrolling profile card by binding the child views of the interstitial_profile_card
 * layout by hand, then fills its avatar image and profile name from strings in the fragment's
 * argument Bundle. newInstance stores the two strings under keys that the companion's init block
 * assigns through initKeys when the companion is initialized. The binding exists only from
 * onCreateView to onDestroyView, and onResume reads it to send an accessibility event from the
 * title.
 */
package com.netflix.mediaclient.ui.identity.interstitial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import com.netflix.mediaclient.ui.widget.NetflixImageView
import com.netflix.mediaclient.ui.widget.NetflixTextView
import com.netflix.nfgsdk.R
import ui.binding.InterstitialProfileBinding
import ui.binding.InterstitialProfileCardBinding

@StabilityInferred(parameters = 0)
class InterstitialProfileCardFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; the code after inflation and onResume
     * dereference it with !!, so they rely on the view being alive.
     */
    @JvmField
    var binding: InterstitialProfileCardBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root must be a NestedScrollView, or the cast when building the binding throws
        // ClassCastException; attachToRoot is false because the fragment manager attaches the
        // returned view.
        val root = inflater.inflate(R.layout.interstitial_profile_card, container, false)
        with(root) {
            // A required child that is missing throws a NullPointerException carrying the resource
            // name from getResourceName, so a layout that drops profile, avatar, profile_name or
            // profile_card_title fails here at creation.
            val profile = ViewBindings.findChildViewById<View>(root, R.id.profile)?.run {
                InterstitialProfileBinding(
                    this as ConstraintLayout,
                    ViewBindings.findChildViewById<View>(
                        this,
                        R.id.avatar
                    ) as NetflixImageView? ?: throw NullPointerException(
                        InterstitialDialogFragment.decodeString("") +
                            resources.getResourceName(R.id.avatar)
                    ),
                    ViewBindings.findChildViewById<View>(
                        this,
                        R.id.profile_name
                    ) as NetflixTextView? ?: throw NullPointerException(
                        InterstitialDialogFragment.decodeString("") +
                            resources.getResourceName(R.id.profile_name)
                    )
                )
            } ?: throw NullPointerException(
                InterstitialDialogFragment.decodeString("") +
                    getResources().getResourceName(R.id.profile)
            )
            // Optional views of the layout; looked up but not kept in the binding
            ViewBindings.findChildViewById<View>(this, R.id.profile_card_subtitle) as NetflixTextView?
            val title = ViewBindings.findChildViewById<View>(
                this,
                R.id.profile_card_title
            ) as NetflixTextView? ?: throw NullPointerException(
                InterstitialDialogFragment.decodeString("") +
                    getResources().getResourceName(R.id.profile_card_title)
            )
            ViewBindings.findChildViewById<View>(this, R.id.separator) as Guideline?
            InterstitialProfileCardBinding(
                root as NestedScrollView,
                profile,
                title
            )
        }.also {
            // The binding is stored first so the !! reads below and in onResume find it.
            binding = it
            val arguments = arguments
            // Without arguments, for example when the fragment is built without newInstance, both
            // strings are null.
            val safeArgs = arguments?.getString(InterstitialDialogFragment.decodeString(""))
            val arguments2 = getArguments()
            val safeArgs2 = arguments2?.getString(InterstitialDialogFragment.decodeString(""))
            // The image is shown only while the fragment has an activity, which supplies the
            // Context for loading the super_gal drawable passed with the URL.
            activity?.let {
                binding!!.profile.avatar.showImage(
                    safeArgs,
                    AppCompatResources.getDrawable(it, R.drawable.super_gal)
                )
            }

            // A missing name falls back to an empty string.
            binding!!.profile.profileName.setText(safeArgs2 ?: "")

            // This return exits onCreateView itself from inside the also block, handing back the
            // bound root.
            return binding!!.root
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding the destroyed view tree while the
        // instance itself lives on.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the background, and sends the event from
        // the title rather than the card root.
        binding!!.title.sendAccessibilityEvent(8)
    }

    companion object {

        const val TAG = ""

        private var avatarUrlKey = ""

        private var profileNameKey = ""

        /**
         * Either value may be null; a null is stored in the Bundle and read back as null.
         */
        fun newInstance(avatarUrl: String?, profileName: String?): InterstitialProfileCardFragment {
            return InterstitialProfileCardFragment().apply {
                arguments = Bundle().apply {
                    putString(avatarUrlKey, avatarUrl)
                    putString(profileNameKey, profileName)
                }
            }
        }

        init {
            initKeys(false)
        }

        // Decodes the argument bundle keys
        @JvmStatic
        fun initKeys(isDummy: Boolean) {
            // With true, the recursive call assigns the keys and they are then assigned again, so
            // the outcome matches a call with false.
            if (isDummy) {
                initKeys(false)
            }
            profileNameKey = InterstitialDialogFragment.decodeString("")
            avatarUrlKey = InterstitialDialogFragment.decodeString("")
        }
    }
}
