/*
 * Re-emits each list from the source flow sorted by the given AchievementDbManager comparator.
 * collect wraps the downstream collector, so each collection subscribes to the source anew.
 */
package app.social2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.social.model.SocialPlayer

class SortedSocialFlow(
    private val flow: Flow<List<SocialPlayer>>,
    private val comparator: AchievementDbManager
) : Flow<List<SocialPlayer>> {
    override suspend fun collect(collector: FlowCollector<List<SocialPlayer>>) {
        flow.collect(
            SortedSocialFlowCollector(
                collector,
                comparator
            )
        )
    }

    class SortedSocialFlowCollector(
        private val stateCollector: FlowCollector<List<SocialPlayer>>,
        private val comparator: AchievementDbManager
    ) : FlowCollector<List<SocialPlayer>> {
        override suspend fun emit(value: List<SocialPlayer>) {
            // sortedWith returns a new, stably sorted list; an empty list passes through empty.
            stateCollector.emit(
                value.sortedWith(comparator)
            )
        }
    }
}
