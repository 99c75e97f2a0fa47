/*
 * Contract for a panel that can be shown, hidden, queried for readiness and visibility, and told
 * to ignore a recommended height.
 */
package kpswitch.panel;

public interface Panel {

    void show();

    void hide();

    boolean isPanelReady();

    boolean isVisible();

    void setIgnoreRecommendHeight(boolean ignore);
}
