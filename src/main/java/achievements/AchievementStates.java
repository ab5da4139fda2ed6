package achievements;

public final class AchievementStates {
   public static AchievementState stateAt(int index) {
      return (AchievementState)AchievementState.states.asList().get(index);
   }
}
