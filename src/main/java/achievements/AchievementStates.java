/*
 * Maps a stored state integer to the AchievementState.states entry at that index.
 */
package achievements;

public final class AchievementStates {
   public static AchievementState stateAt(int index) {
      return (AchievementState)java.util.Arrays.asList(AchievementState.states).get(index);
   }
}
