/*
 * Shows a paged dialog whose pages come from HandleInterstitialPagerAdapter, which gets two
 * strings that newInstance stores in the fragment's arguments. onCreateView checks that every
 * required child view exists and builds the binding. onViewCreated then wires the pager, the tab
 * strip and the buttons, and each page change sets which of back, next and done are visible. The
 * binding exists only between onCreateView and onDestroyView, so every binding!! read must happen
 * in that window. onStart opens a logging session and onStop closes it, and sessionId holds the
 * open session in between.
 */
package com.netflix.mediaclient.ui.identity.interstitial

import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.event.session.Presentation
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.ui.widget.NetflixDialogFragment
import com.netflix.mediaclient.ui.widget.NetflixTextButton
import com.netflix.mediaclient.util.ContentRenderer
import com.netflix.nfgsdk.R
import ui.binding.InterstitialViewpagerLayoutBinding

class InterstitialDialogFragment : NetflixDialogFragment() {

  var binding: InterstitialViewpagerLayoutBinding? = null
  private var sessionId: Long? = null

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)

    // On tablets or in landscape, size the dialog to 560dp, at most 90% of the screen width.
    if (ContentRenderer.isTablet(activity) || resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
      // applyDimension uses the system display metrics, so 560dp becomes pixels at the system
      // density; with density 2.0 that is 1120px.
      val valueBeforeRounding = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
          560.0f,
        Resources.getSystem().displayMetrics
      ).toInt()
      // Integer percent of this fragment's screen width, capped at 90: 1120px on a 1600px-wide
      // screen gives 70, while on a 1080px-wide screen it gives 103 and is cut to 90.
      val perc = ((valueBeforeRounding * 100) / resources.displayMetrics.widthPixels)
          .coerceAtMost(90)
      Log.d(decode(""), decode("") + perc)
      setWidthPercent(this, perc)
    }
  }

  override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.interstitial_viewpager_layout, container, false)
    // missingId always holds the id being checked, so when a lookup fails the exception below
    // names that view's resource.
    var missingId = R.id.back_button
    val backButton = ViewBindings.findChildViewById<NetflixTextButton>(root, missingId)
    if (backButton != null) {
      missingId = R.id.closeButton
      val closeButton = ViewBindings.findChildViewById<ImageButton>(root, missingId)
      if (closeButton != null) {
        missingId = R.id.done_button
        val doneButton = ViewBindings.findChildViewById<NetflixTextButton>(root, missingId)
        if (doneButton != null) {
          missingId = R.id.interstitial_pager
          val pager = ViewBindings.findChildViewById<ViewPager2>(root, missingId)
          if (pager != null) {
            missingId = R.id.interstitial_tab_layout
            val tabLayout = ViewBindings.findChildViewById<TabLayout>(root, missingId)
            if (tabLayout != null) {
              missingId = R.id.next_button
              val nextButton = ViewBindings.findChildViewById<NetflixTextButton>(root, missingId)
              if (nextButton != null) {
                binding =
                  InterstitialViewpagerLayoutBinding(
                    root as CardView,
                    backButton,
                    closeButton,
                    doneButton,
                    pager,
                    tabLayout,
                    nextButton
                  )

                // Clears the window background so only the card's own shape shows; dialog is null
                // when the fragment is not shown as a dialog, and the call is then skipped.
                dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                return binding!!.root
              }
            }
          }
        }
      }
    }
    // Reached only when one of the six required views is missing from the inflated layout; the
    // message ends with that view's resource name.
    val resourceName = root.resources.getResourceName(missingId)
    throw NullPointerException(decode("") + resourceName)
    }

    override fun onDestroyView() {
      super.onDestroyView()
      // The fragment can outlive its view, so the binding is dropped here to stop holding
      // destroyed views; a later onCreateView builds a new one.
      binding = null
    }

  override fun onStart() {
    super.onStart()
    // A new session starts at every onStart and is tied to the handle education modal app view;
    // onStop ends it.
    sessionId = Logger.INSTANCE.startSession(Presentation(AppView.publicHandleEdModal, null))
    Log.d(decode(""), decode(""))
    Log.d(decode(""), decode(""))
  }

  override fun onStop() {
    super.onStop()
    Log.d(decode(""), decode(""))
    // Only a session that was started is ended, and the id is cleared so a later onStop can't end
    // it twice.
    sessionId?.let {
      Logger.INSTANCE.endSession(it)
      Log.d(decode(""), decode("") + sessionId + ')')
      sessionId = null
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // arguments is null when the fragment was created without newInstance, and both strings then
    // reach the adapter as null.
    val adapter =
      HandleInterstitialPagerAdapter(
        this,
        arguments?.getString(decode("")),
        arguments?.getString(decode(""))
      )

    val pager = binding!!.interstitialPager
    val nextButton = binding!!.nextButton
    val backButton = binding!!.backButton
    val doneButton = binding!!.doneButton
    val closeButton = binding!!.closeButton
    pager.adapter = adapter
    // Each selected page updates the button row through handleButtonVisibilityByPage.
    pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
      override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        handleButtonVisibilityByPage(position)
        Log.d(decode(""), decode("") + position)
      }
    })
    // Next and back move the pager one page from its current item; the button row shows each one
    // only where a page exists in that direction.
    nextButton.setOnClickListener { goToNextPage(pager, it) }
    backButton.setOnClickListener { goToPreviousPage(pager, it) }
    // Done and close both just dismiss the dialog.
    doneButton.setOnClickListener { onDoneClick(this@InterstitialDialogFragment, it) }
    closeButton.setOnClickListener { onCloseClick(this@InterstitialDialogFragment, it) }

    // Links the tab strip to the pager so it has one tab per page and follows swipes; configureTab
    // is called for each tab.
    TabLayoutMediator(binding!!.interstitialTabLayout, pager) { tab, position -> configureTab(tab, position) }.attach()
  }

  // Shows the back, next and done buttons that fit the selected page.
  private fun handleButtonVisibilityByPage(page: Int) {
    val nextButton = binding!!.nextButton
    val backButton = binding!!.backButton
    val doneButton = binding!!.doneButton
    when (page) {
      0 -> {
        // INVISIBLE rather than GONE keeps the back button's space, so the next button doesn't
        // shift on the first page.
        backButton.visibility = View.INVISIBLE
        nextButton.visibility = View.VISIBLE
        doneButton.visibility = View.GONE
      }
      1 -> {
        backButton.visibility = View.VISIBLE
        nextButton.visibility = View.VISIBLE
        doneButton.visibility = View.GONE
      }
      // On the last handled page next gives way to done; any page number above 2 leaves visibility
      // as it was.
      2 -> {
        backButton.visibility = View.VISIBLE
        nextButton.visibility = View.GONE
        doneButton.visibility = View.VISIBLE
      }
    }
  }

  companion object {
    const val TAG = ""
    const val PROFILE_NAME = ""
    const val AVATAR_URL = ""

    @JvmField
    var keyTable: CharArray? = null

    fun goToNextPage(viewPager: ViewPager2, view: View) {
      viewPager.setCurrentItem(viewPager.currentItem + 1)
    }

    fun goToPreviousPage(viewPager: ViewPager2, view: View) {
      viewPager.setCurrentItem(viewPager.currentItem - 1)
    }

    fun onDoneClick(
      dialog: InterstitialDialogFragment,
      view: View
    ) {
      dialog.dismiss()
    }

    fun onCloseClick(
      dialog: InterstitialDialogFragment,

      view: View
    ) {
      dialog.dismiss()
    }

    fun configureTab(tab: TabLayout.Tab, position: Int) {
    }

    /**
     * Values set as arguments are kept by the framework and restored when the fragment is
     * recreated, which is why onViewCreated reads them from arguments and not from fields.
     */
    fun newInstance(
      avatarUrlString: String?,
      profileNameString: String?
    ): InterstitialDialogFragment {
      val dialog = InterstitialDialogFragment()

      Bundle().run {
        putString(decode(""), avatarUrlString)
        putString(decode(""), profileNameString)
        dialog.arguments = this
      }

      return dialog
    }

    // Decodes an obfuscated string literal against a lazily built key table.
    @JvmStatic
    fun decode(s: String): String {
      // The table is built on the first call and reused; every later call reads the cached
      // keyTable.
      if (keyTable == null) {
        val table = CharArray(32767)
        keyTable = table
        var value = 3
        for (i in 0 until 32767) {
          value = (value + (value xor i) + 64) % 63
          table[i] = value.toChar()
        }
      }
      val table = keyTable!!
      val result = CharArray(s.length)
      val chars = s.toCharArray()
      // Each output char is the input char XOR the table entry at the same index, so applying the
      // same table twice returns the input.
      for (i in 0 until s.length) {
        result[i] = (chars[i].code xor table[i].code).toChar()
      }
      return String(result)
    }
  }
}
