package app.social

import kotlinx.coroutines.CoroutineDispatcher

/** The social web view manager's shared state: the dispatcher its web view work runs on. */
class ContentRenderer(val dispatcher: CoroutineDispatcher)
