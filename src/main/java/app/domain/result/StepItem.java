package app.domain.result;

public final class StepItem {
    public final int step_key, steps; public final String title, cover; public final int total_time;
    /**
     * date is checked but has no field.
     */
    public StepItem(int stepKey, String title, String cover, int steps, int totalTime, String date) {
        ParamChecks.checkAll(title,"title",cover,"cover",date,"date");
        this.step_key=stepKey; this.title=title; this.cover=cover; this.steps=steps; this.total_time=totalTime;
    }
}
