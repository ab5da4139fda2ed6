// Stand-in for the Hawkins design system's icons (the maker's library, not served): the icon
// names the files use, minified names included as the files call them (`HawkinsIcon.p_2.h`
// reads the icon itself). Each icon draws a plain framework drawable as its placeholder art.
package com.netflix.hawkins.consumer.icons

/**
 * Maps each icon to a framework drawable. Several getters return either that drawable or the icon
 * itself. Every icon's placeholder is ProfilePlaceholder, and its content description is its enum
 * name.
 */
enum class HawkinsIcon(private val drawable: Int) {
    Accept(android.R.drawable.checkbox_on_background),
    Account(android.R.drawable.ic_menu_myplaces),
    Achievements(android.R.drawable.star_on),
    BillboardAction(android.R.drawable.ic_media_play),
    Block(android.R.drawable.ic_lock_lock),
    BlockedPlayers(android.R.drawable.ic_lock_lock),
    Checkmark(android.R.drawable.checkbox_on_background),
    ChevronRight(android.R.drawable.ic_media_next),
    Close(android.R.drawable.ic_menu_close_clear_cancel),
    Collapse(android.R.drawable.arrow_up_float),
    CommunityGuidelines(android.R.drawable.ic_menu_info_details),
    Decline(android.R.drawable.ic_menu_close_clear_cancel),
    Expand(android.R.drawable.arrow_down_float),
    Friends(android.R.drawable.ic_menu_myplaces),
    GameHandle(android.R.drawable.ic_menu_edit),
    Handle(android.R.drawable.ic_menu_edit),
    HandleIcon(android.R.drawable.ic_menu_edit),
    Help(android.R.drawable.ic_menu_help),
    MoreOptions(android.R.drawable.ic_menu_more),
    Offline(android.R.drawable.presence_offline),
    OnlineVisibility(android.R.drawable.presence_online),
    Profile(android.R.drawable.ic_menu_myplaces),
    ProfileNameIcon(android.R.drawable.ic_menu_myplaces),
    ProfilePlaceholder(android.R.drawable.ic_menu_gallery),
    RemoveFriend(android.R.drawable.ic_delete),
    Report(android.R.drawable.ic_dialog_alert),
    SampleIcon(android.R.drawable.ic_menu_gallery),
    SignOut(android.R.drawable.ic_menu_revert),
    Success(android.R.drawable.checkbox_on_background),
    SwitchProfile(android.R.drawable.ic_menu_rotate),
    d0_2(android.R.drawable.ic_menu_close_clear_cancel),
    h_2(android.R.drawable.ic_menu_search),
    p_2(android.R.drawable.ic_menu_info_details),
    z_2(android.R.drawable.ic_menu_help);

    /** The icon itself, as the callers name its instance. */
    val h: HawkinsIcon get() = this

    /** The content description. */
    fun c(): String = name

    /** The drawable resource. */
    fun d(): Int = drawable

    fun e(): Int = drawable

    /** The icon drawn while a picture of this kind (a profile avatar) is missing. */
    val placeholder: HawkinsIcon get() = ProfilePlaceholder

    /** The drawable resource, as the details page names it. */
    val iconRes: Int get() = drawable

    /** The drawable resource, as the block sheet's cards name it. */
    val resId: Int get() = drawable
}
