/*
 * Describes one step entry with key, title, cover, count and duration; the date argument goes to
 * ParamChecks with the other strings but is not stored.
 */
package app.domain.result;

public final class StepItem {
    public final int stepKey, stepCount; public final String title, cover; public final int duration;
    public StepItem(int stepKey, String title, String cover, int steps, int totalTime, String date) {
        ParamChecks.checkAll(title,"title",cover,"cover",date,"date");
        this.stepKey=stepKey; this.title=title; this.cover=cover; this.stepCount=steps; this.duration=totalTime;
    }
}
