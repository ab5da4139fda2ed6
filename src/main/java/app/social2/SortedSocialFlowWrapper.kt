/*
 * Re-emits each source list sorted by the fixed ComparatorHolder.playerComparator, where
 * SortedSocialFlow takes its comparator as a parameter; each collect subscribes to the source
 * anew.
 */
package app.social2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.social.model.SocialPlayer

class SortedSocialFlowWrapper(
    private val socialDataState: Flow<List<SocialPlayer>>
) :
    Flow<List<SocialPlayer>> {
    override suspend fun collect(collector: FlowCollector<List<SocialPlayer>>) {
        socialDataState.collect(
            SortedSocialFlowCollector(
                collector
            )
        )
    }

    class SortedSocialFlowCollector(
        private val stateCollector: FlowCollector<List<SocialPlayer>>
    ) :
        FlowCollector<List<SocialPlayer>> {
        override suspend fun emit(value: List<SocialPlayer>) {
            // The source list is not reordered; a sorted copy goes downstream.
            stateCollector.emit(
                value.sortedWith(ComparatorHolder.playerComparator)
            )
        }
    }
}
