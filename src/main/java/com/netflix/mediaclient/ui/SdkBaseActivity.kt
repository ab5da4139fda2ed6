package com.netflix.mediaclient.ui

/**
 * The base of the activities the SDK shows over the game.
 */
abstract class SdkBaseActivity : NetflixActivity()
