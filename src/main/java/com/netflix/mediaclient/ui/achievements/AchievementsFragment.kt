/*
 * Builds the achievements screen. It inflates a layout, checks that the required child views
 * exist, wraps the found views in an AchievementsBinding, and gets an AchievementsViewModel tied
 * to the host activity. LiveData streams from that view model then drive three Epoxy lists: a
 * combined list with sublist titles, a horizontal unlocked list and a horizontal locked list. They
 * also drive the unlocked-over-total count, the offline banner and a dimmed loading state. Recent
 * achievement ids from the fragment arguments go to the combined and unlocked controllers.
 * onCreateView must set binding and viewModel before any observer or onNetworkChange runs, because
 * the helpers read both.
 */
package com.netflix.mediaclient.ui.achievements

import android.icu.text.MessageFormat
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.airbnb.epoxy.EpoxyRecyclerView
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import com.netflix.mediaclient.ui.NetflixFragment
import com.netflix.mediaclient.ui.widget.NetflixImageView
import com.netflix.mediaclient.ui.widget.NetflixTextView
import com.netflix.mediaclient.util.BaseBottomSheetComposables
import com.netflix.nfgsdk.R
import base.GraphQLOperation
import com.netflix.games.progression.achievements.uiInfra.AchievementsRepoProvider
import com.netflix.games.progression.achievements.uiInfra.api.AchievementsRepo
import ui.binding.AchievementsBinding
import ui.binding.ListTitleBinding

/**
 * Observers are registered against viewLifecycleOwner, so they stop when the view is destroyed.
 * The view model belongs to the activity and keeps its data when this fragment's view is rebuilt.
 */
class AchievementsFragment : NetflixFragment() {

    /**
     * Set only on the successful path of onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: AchievementsBinding
    /**
     * Assigned only when the fragment has an activity at view creation.
     */
    private lateinit var viewModel: AchievementsViewModel
    /**
     * Stays null if the layout has no loading view, so every use goes through a safe call.
     */
    private var loadingView: ProgressBar? = null

    /**
     * The repo is obtained when the fragment is constructed and is passed to the view model
     * factory.
     */
    private val viewModelDependencies: AchievementsRepo = AchievementsRepoProvider.provideAchievementsRepo()
    /**
     * Lazy, so resources are read on first use, which happens in updateListVisibility while
     * offline and therefore after the fragment is attached.
     */
    private val offlineOpacity: Float by lazy { loadOfflineOpacity() }
    /**
     * A null value means no recent ids were passed; otherwise it holds a set copy of the argument
     * list.
     */
    private var recentAchievementIds: HashSet<String>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // newInstance always sets arguments, so the cast holds for fragments created through it.
        val recentIds = getRecentAchievementIds(arguments as Bundle)
        recentAchievementIds = recentIds?.toHashSet()

        val view = inflater.inflate(
            R.layout.achievements_fragment,
            container,
            false
        )

        // Required views are looked up one after another; the first missing one is reported
        var missingId = R.id.achievement_count
        // missingId always holds the id currently being checked, so the exception at the end names
        // the first required view that is absent.
        val achievementCount = ViewBindings.findChildViewById<NetflixTextView>(view, missingId)
        if (achievementCount != null) {
            missingId = R.id.achievement_count_trophy
            if (ViewBindings.findChildViewById<NetflixImageView>(view, missingId) != null) {
                // This view is optional: missingId is not advanced and a null result does not stop
                // setup, so binding may hold null here.
                val allAchievementsRecyclerView = ViewBindings.findChildViewById<EpoxyRecyclerView>(
                    view,
                    R.id.all_achievements_recycler_view
                )
                missingId = R.id.back_button
                val backButton = ViewBindings.findChildViewById<NetflixImageView>(view, missingId)
                if (backButton != null) {
                    missingId = R.id.body
                    if (ViewBindings.findChildViewById<NetflixTextView>(view, missingId) != null) {
                        missingId = R.id.centered_logo
                        if (ViewBindings.findChildViewById<NetflixImageView>(view, missingId) != null) {
                            // The same text view is passed as both arguments of ListTitleBinding;
                            // a missing title leaves the binding null.
                            val lockedTitleBinding = ViewBindings
                                .findChildViewById<NetflixTextView>(view, R.id.list_title_locked)
                                ?.let { ListTitleBinding(it, it) }
                            val unlockedTitleBinding = ViewBindings
                                .findChildViewById<NetflixTextView>(view, R.id.list_title_unlocked)
                                ?.let { ListTitleBinding(it, it) }
                            val lockedAchievementsRecyclerView = ViewBindings.findChildViewById<EpoxyRecyclerView>(
                                view,
                                R.id.locked_achievements_recycler_view
                            )
                            val offlineGroup = ViewBindings.findChildViewById<LinearLayout>(view, R.id.offline_group)
                            // The layout root must be a NestedScrollView, or this cast throws
                            // ClassCastException.
                            val root = view as NestedScrollView
                            val sublistTitlesContainer = ViewBindings.findChildViewById<FrameLayout>(
                                view,
                                R.id.sublist_titles_container
                            )
                            val unlockedAchievementsRecyclerView = ViewBindings.findChildViewById<EpoxyRecyclerView>(
                                view,
                                R.id.unlocked_achievements_recycler_view
                            )

                            binding = AchievementsBinding(
                                root,
                                achievementCount,
                                allAchievementsRecyclerView,
                                backButton,
                                lockedTitleBinding,
                                unlockedTitleBinding,
                                lockedAchievementsRecyclerView,
                                offlineGroup,
                                sublistTitlesContainer,
                                unlockedAchievementsRecyclerView
                            )
                            // Looked up through the root instead of ViewBindings, and kept outside
                            // the binding.
                            loadingView = root.findViewById(R.id.loading_view)

                            // The activity is the owner, so this fragment and any other fragment
                            // of the same activity share one view model instance, built by the
                            // factory with the repo.
                            activity?.let { activity ->
                                val viewModelFactory = AchievementsViewModelFactory(viewModelDependencies)
                                viewModel = ViewModelProvider.create(activity, viewModelFactory).get(
                                    AchievementsViewModel::class
                                )
                            }

                            // Back presses go through the dispatcher, so any registered back
                            // callbacks run before the default behaviour.
                            binding.backButton.setOnClickListener {
                                requireActivity().onBackPressedDispatcher.onBackPressed()
                            }

                            // All observers are attached before the fetch. When saved state
                            // exists, LiveData hands the activity-scoped view model's latest
                            // values to the new observers, so no fetch is needed.
                            observeNavigation()
                            observeAchievementCount()
                            setupAllAchievementsList()
                            setupViews()

                            // Only fetch the achievements when there is no saved state.
                            if (savedInstanceState == null) {
                                viewModel.fetchAchievements()
                            }

                            // Runs once at creation so the offline state is correct before the
                            // host reports any change.
                            onNetworkChange()
                            return binding.root
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing. The exception message ends with the
        // resource name of that view's id.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(qTJ("") + resourceName)
    }

    /**
     * Reports the inverse of connectivity, so true means offline. The host can call this again
     * whenever connectivity changes.
     */
    fun onNetworkChange() {
        val isNetworkConnected = BaseBottomSheetComposables.isConnected(activity)
        viewModel.handleNetworkChange(!isNetworkConnected)
    }

    /**
     * The combined list gets a controller built with the flag true and the recent ids, plus a glow
     * shadow decoration. When the titles container exists, it is linked to the same controller and
     * recycler view.
     */
    private fun setupAllAchievementsList() {
        val recyclerView = binding.allAchievementsRecyclerView
        if (recyclerView != null) {
            val controller = AchievementsEpoxyController(
                requireContext(),
                recentAchievementIds,
                true
            )
            recyclerView.adapter = controller.adapter
            recyclerView.addItemDecoration(GlowShadowItemDecoration(requireContext()))

            val sublistBinding = binding.sublistTitlesContainer
            if (sublistBinding != null) {
                val titlesController = SublistTitlesController(sublistBinding, controller)
                titlesController.attach(recyclerView)
            }

            // Each emission replaces the controller data, then shows or hides the list and the
            // sublist titles container.
            viewModel.allAchievements.observe(viewLifecycleOwner) {
                applySublistTitlesState(controller, this, recyclerView, it)
            }
        }
    }

    private fun setupViews() {
        val offlineGroup = binding.offlineGroup
        if (offlineGroup != null) {
            // A second observer on the same stream updates only the offline banner, so the banner
            // still works when the combined list's setup has no effect.
            viewModel.allAchievements.observe(viewLifecycleOwner) {
                updateOfflineGroupVisibility(offlineGroup, it)
            }
        }

        // Each title gets its visible text and a separate accessibility description.
        binding.listTitleUnlocked?.title?.let {
            it.text = getString(R.string.achievement_list_title_unlocked)
            it.contentDescription = getString(R.string.achievement_list_title_unlocked_a11y)
        }
        binding.listTitleLocked?.title?.let {
            it.text = getString(R.string.achievement_list_title_locked)
            it.contentDescription = getString(R.string.achievement_list_title_locked_a11y)
        }

        val unlockedAchievementsRecyclerView = binding.unlockedAchievementsRecyclerView
        if (unlockedAchievementsRecyclerView != null) {
            // Horizontal and not reversed, so items run left to right from the first position.
            unlockedAchievementsRecyclerView.layoutManager = LinearLayoutManager(
                context,
                RecyclerView.HORIZONTAL,
                false
            )
            // Receives the recent ids like the combined list, and also gets the glow shadow
            // decoration.
            val controller = AchievementsEpoxyController(
                requireContext(),
                recentAchievementIds
            )
            unlockedAchievementsRecyclerView.adapter = controller.adapter
            unlockedAchievementsRecyclerView.addItemDecoration(
                GlowShadowItemDecoration(requireContext())
            )

            viewModel.unlockedAchievements.observe(viewLifecycleOwner) {
                applyUnlockedState(controller, this, unlockedAchievementsRecyclerView, it)
            }
        }

        // The locked list gets neither recent ids nor an item decoration.
        val lockedAchievementsRecyclerView = binding.lockedAchievementsRecyclerView
        if (lockedAchievementsRecyclerView != null) {
            lockedAchievementsRecyclerView.layoutManager = LinearLayoutManager(
                context,
                RecyclerView.HORIZONTAL,
                false
            )
            // Locked achievements get no recent achievement ids
            val controller = AchievementsEpoxyController(
                requireContext()
            )
            lockedAchievementsRecyclerView.adapter = controller.adapter

            viewModel.lockedAchievements.observe(viewLifecycleOwner) {
                applyLockedState(controller, this, lockedAchievementsRecyclerView, it)
            }
        }
    }

    /**
     * navigateTo carries loading events; handleLoadingEvent acts on only two of them.
     */
    private fun observeNavigation() {
        viewModel.navigateTo.observe(viewLifecycleOwner) {
            handleLoadingEvent(this, it)
        }
    }

    private fun observeAchievementCount() {
        viewModel.achievementCount.observe(viewLifecycleOwner) {
            updateAchievementCount(this, it)
        }
    }

    /**
     * An empty list hides both the list and its title view. Offline dims only the title view; the
     * list keeps full alpha. Example: offline with three achievements leaves both visible, with
     * the title at offlineOpacity. With zero achievements, both are hidden whatever the network
     * state.
     */
    private fun updateListVisibility(
        state: AchievementsState,
        view: RecyclerView?,
        sublistTitlesContainer: View?
    ) {
        sublistTitlesContainer?.let {
            it.isVisible = state.achievements.isNotEmpty()
            it.alpha = if (state.offline) offlineOpacity else 1f
        }
        view?.isVisible = state.achievements.isNotEmpty()
    }

    /**
     * Helpers here take the fragment as an explicit parameter and reach its private binding
     * through it.
     */
    companion object : GraphQLOperation(qTJ("")) {
        const val TAG = ""

        /**
         * One key is shared by newInstance when writing and getRecentAchievementIds when reading,
         * so the two stay in step.
         */
        private val recentIdsKey = qTJ("")

        private fun getRecentAchievementIds(args: Bundle): ArrayList<String>? {
            return args.getStringArrayList(recentIdsKey)
        }

        /**
         * Passing null stores a null list, which reads back as null and leaves
         * recentAchievementIds null.
         */
        fun newInstance(recentAchievementIds: ArrayList<String>? = null): AchievementsFragment {
            return AchievementsFragment().apply {
                val arguments = Bundle().apply {
                    putStringArrayList(recentIdsKey, recentAchievementIds)
                }
                this.arguments = arguments
            }
        }

        /**
         * Reads the raw resource value with references resolved and returns it interpreted as a
         * float.
         */
        private fun AchievementsFragment.loadOfflineOpacity(): Float {
            val typedValue = TypedValue()
            resources.getValue(
                R.integer.achievement_card_offline_opacity,
                typedValue,
                true
            )
            return typedValue.float
        }

        /**
         * The state must be non-null; the unlocked list's title text view serves as the container
         * whose visibility and alpha follow the state.
         */
        private fun applyUnlockedState(
            controller: AchievementsEpoxyController,
            achievementsFragment: AchievementsFragment,
            view: EpoxyRecyclerView?,
            state: AchievementsState?
        ) {
            controller.setData(state)
            achievementsFragment.updateListVisibility(state!!, view, achievementsFragment.binding.listTitleUnlocked?.title)
        }

        /**
         * Same as applyUnlockedState, but the visibility and alpha apply to the locked title.
         */
        private fun applyLockedState(
            controller: AchievementsEpoxyController,
            achievementsFragment: AchievementsFragment,
            view: EpoxyRecyclerView?,
            state: AchievementsState?
        ) {
            controller.setData(state)
            achievementsFragment.updateListVisibility(state!!, view, achievementsFragment.binding.listTitleLocked?.title)
        }

        /**
         * The count view is shown only when total is above zero; a zero total hides it.
         */
        private fun updateAchievementCount(
            achievementsFragment: AchievementsFragment,
            count: AchievementCount
        ) {
            val achievementCount = achievementsFragment.binding.achievementCount
            if (count.total > 0) {
                achievementCount.isVisible = true
                // ICU MessageFormat fills named arguments from the map. For example, unlocked 3
                // and total 10 put those two numbers into the localized pattern, and the
                // accessibility pattern gets the same values.
                achievementCount.text = MessageFormat.format(
                    achievementsFragment.getString(R.string.achievement_count_unlock_over_total),
                    mapOf(
                        qTJ("") to count.unlocked,
                        qTJ("") to count.total
                    )
                )
                achievementCount.contentDescription = MessageFormat.format(
                    achievementsFragment.getString(R.string.achievement_count_unlock_over_total_a11y),
                    mapOf(
                        qTJ("") to count.unlocked,
                        qTJ("") to count.total
                    )
                )
            } else {
                achievementCount.isVisible = false
            }
        }

        /**
         * The sublist titles container follows the combined list's state; a null state throws at
         * the non-null assertion.
         */
        private fun applySublistTitlesState(
            controller: AchievementsEpoxyController,
            achievementsFragment: AchievementsFragment,
            recyclerView: EpoxyRecyclerView?,
            state: AchievementsState?
        ) {
            controller.setData(state)
            achievementsFragment.updateListVisibility(state!!, recyclerView, achievementsFragment.binding.sublistTitlesContainer)
        }

        /**
         * The banner is visible only while the state is marked offline.
         */
        private fun updateOfflineGroupVisibility(offlineGroup: LinearLayout, state: AchievementsState) {
            offlineGroup.isVisible = state.offline
        }

        /**
         * Loading dims all four optional views to 0.4 alpha, disables them and shows the spinner.
         * Loaded restores full alpha, enables them and hides the spinner. Any other event, or
         * null, changes nothing.
         */
        private fun handleLoadingEvent(
            achievementsFragment: AchievementsFragment,
            event: AchievementsViewModel.Event?
        ) {
            when (event) {
                AchievementsViewModel.Event.Loading -> {
                    achievementsFragment.binding.allAchievementsRecyclerView?.alpha = 0.4f
                    achievementsFragment.binding.allAchievementsRecyclerView?.isEnabled = false
                    achievementsFragment.binding.unlockedAchievementsRecyclerView?.alpha = 0.4f
                    achievementsFragment.binding.unlockedAchievementsRecyclerView?.isEnabled = false
                    achievementsFragment.binding.lockedAchievementsRecyclerView?.alpha = 0.4f
                    achievementsFragment.binding.lockedAchievementsRecyclerView?.isEnabled = false
                    achievementsFragment.binding.sublistTitlesContainer?.alpha = 0.4f
                    achievementsFragment.binding.sublistTitlesContainer?.isEnabled = false
                    achievementsFragment.loadingView?.isVisible = true
                }
                AchievementsViewModel.Event.Loaded -> {
                    achievementsFragment.binding.allAchievementsRecyclerView?.alpha = 1.0f
                    achievementsFragment.binding.allAchievementsRecyclerView?.isEnabled = true
                    achievementsFragment.binding.unlockedAchievementsRecyclerView?.alpha = 1.0f
                    achievementsFragment.binding.unlockedAchievementsRecyclerView?.isEnabled = true
                    achievementsFragment.binding.lockedAchievementsRecyclerView?.alpha = 1.0f
                    achievementsFragment.binding.lockedAchievementsRecyclerView?.isEnabled = true
                    achievementsFragment.binding.sublistTitlesContainer?.alpha = 1.0f
                    achievementsFragment.binding.sublistTitlesContainer?.isEnabled = true
                    achievementsFragment.loadingView?.isVisible = false
                }
                else -> {}
            }
        }
    }
}
