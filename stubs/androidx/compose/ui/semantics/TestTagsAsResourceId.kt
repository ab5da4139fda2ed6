// Stand-in for Compose for Android's testTagsAsResourceId semantics property (Android only, not
// in Compose desktop): it marks a subtree whose test tags UI Automator reads as resource ids;
// here it is kept as an ordinary semantics property.
package androidx.compose.ui.semantics

private val TestTagsAsResourceId = SemanticsPropertyKey<Boolean>("TestTagsAsResourceId")

var SemanticsPropertyReceiver.testTagsAsResourceId: Boolean by TestTagsAsResourceId
