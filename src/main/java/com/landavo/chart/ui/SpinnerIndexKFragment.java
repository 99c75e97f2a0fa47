/*
 * Adds two spinner views to KChartFragment for picking the main (candle) indicator and the sub
 * (assist) indicator from popups. A click on a spinner opens its popup. Picking an item stores the
 * chosen IndicatorType and calls the matching update method with the legend refresh on. The
 * overridden update methods then write the current indicator's tag back into the spinner.
 */
package com.landavo.chart.ui;

import android.view.View;

import com.landavo.chart.util.ChartUtils;
import com.landavo.chart.views.ChartSpinnerPopupWindow;
import com.landavo.chart.views.ChartSpinnerView;

import indicator.IndicatorType;

import com.galrotia.acube.R;

public class SpinnerIndexKFragment extends KChartFragment implements View.OnClickListener {

    private ChartSpinnerView candleSpinner;
    private ChartSpinnerView assistSpinner;

    private ChartSpinnerPopupWindow candlePopup;
    private ChartSpinnerPopupWindow assistPopup;


   /**
    * The popup is created on first use; its items and selected index come from subIndicators at
    * that moment and are not refreshed on later opens.
    */
   private void showAssistPopup() {
        if (assistPopup == null) {
            assistPopup = new ChartSpinnerPopupWindow(getContext());
            // Example: with 4 sub indicators the popup opens -(4 * 30 + 20) = -140 dp, converted
            // to pixels, from the spinner.
            assistPopup.setItems(subIndicators, 1, subIndicators.indexOf(subIndicator));
            assistPopup.setOnItemClickListener(new ChartSpinnerPopupWindow.OnItemClickListener() {
                @Override
                public void onItemClick(int position, IndicatorType value) {
                    subIndicator = value;
                    updateAssistChart(true);
                }
            });
        }
        // shown above the spinner, offset by the popup's height
        assistPopup.show(assistSpinner, 0, -ChartUtils.dpToPx(getContext(), subIndicators.size() * 30 + 20));
    }

    /**
     * Same lazy creation as showAssistPopup; this popup opens 10 below the candle spinner.
     */
    private void showCandlePopup() {
        if (candlePopup == null) {
            candlePopup = new ChartSpinnerPopupWindow(getContext());
            candlePopup.setItems(mainIndicators, 1, mainIndicators.indexOf(mainIndicator));
            candlePopup.setOnItemClickListener(new ChartSpinnerPopupWindow.OnItemClickListener() {
                @Override
                public void onItemClick(int position, IndicatorType value) {
                    mainIndicator = value;
                    updateCandleChart(true);
                }
            });
        }
        candlePopup.show(candleSpinner, 0, 10);
    }

    @Override
    protected void updateAssistChart(boolean updateLegend) {
        // super runs first; the spinner label then follows the current subIndicator, so changes
        // made in code also update it.
        super.updateAssistChart(updateLegend);
        assistSpinner.setText(subIndicator.getTag());
    }

    @Override
    protected void updateCandleChart(boolean updateLegend) {
        // Keeps the candle spinner label in step with mainIndicator after each update.
        super.updateCandleChart(updateLegend);
        candleSpinner.setText(mainIndicator.getTag());
    }

    /**
     * Looks the spinners up in the layout from getLayoutResId; initViews uses them, so they must
     * be bound first.
     */
    @Override
    protected void bindViews(View rootView) {
        super.bindViews(rootView);

        candleSpinner = (ChartSpinnerView) rootView.findViewById(R.id.candle_chart_spinner_view);
        assistSpinner = (ChartSpinnerView) rootView.findViewById(R.id.assist_chart_spinner_view);
    }

    /**
     * Needs bindViews to have run, since it sets text and click listeners on both spinners.
     */
    @Override
    protected void initViews() {
        super.initViews();

        candleSpinner.setText(mainIndicator.getTag());
        assistSpinner.setText(subIndicator.getTag());
        candleSpinner.setOnClickListener(this);
        assistSpinner.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; any other id is ignored.
        int id = v.getId();
        if (id == R.id.candle_chart_spinner_view) {
            showCandlePopup();
        } else if (id == R.id.assist_chart_spinner_view) {
            showAssistPopup();
        }
    }

    public static SpinnerIndexKFragment newInstance2() {
        return new SpinnerIndexKFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_kchart_spinner_index;
    }
}
