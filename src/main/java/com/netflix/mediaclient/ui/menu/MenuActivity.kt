package com.netflix.mediaclient.ui.menu

import android.os.Bundle
import com.netflix.cl.model.AppView
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivityStateManager

/** Hosts the in-game menu (MenuFragment) and passes it the host's network changes. */
class MenuActivity : NetflixActivity() {

    private val menu: MenuActivityCallbacks?
        get() = fragmentManager.findFragmentByTag(MenuFragment.TAG) as? MenuActivityCallbacks

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            fragmentManager.beginTransaction()
                .replace(android.R.id.content, MenuFragment.newInstance(), MenuFragment.TAG)
                .commitNow()
        }
    }

    override fun onNetworkChange() {
        menu?.onNetworkChange()
    }

    override fun getNetflixActivityName() = NetflixActivityStateManager.NetflixActivityName.MenuActivity

    override fun getNetflixActivityResult() = NetflixActivityResult.EndUiFlow

    override fun getUiScreen() = AppView.UNKNOWN
}
