package com.netflix.mediaclient.ui.identity.interstitial

// InterstitialProfileCardFragment calls the dialog's decoder under this name.
fun InterstitialDialogFragment.Companion.decodeString(s: String): String = InterstitialDialogFragment.decode(s)
