package com.netflix.games.social

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProbeSheetsTest {
    private val t = SocialActivitiesTest()
    @Test fun probe() = t.probe()
}
