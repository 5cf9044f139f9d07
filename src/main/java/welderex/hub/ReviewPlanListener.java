/*
 * Told when a review plan changes; the plan popup's confirm passes true.
 */
package welderex.hub;

public interface ReviewPlanListener {
    void onToggled(boolean enabled);
}
