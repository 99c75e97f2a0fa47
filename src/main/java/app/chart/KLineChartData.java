package app.chart;

import androidx.annotation.Nullable;

import com.galrotia.acube.R;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.landavo.chart.bean.KLineBean;

import java.util.ArrayList;
import java.util.List;

/**
 * k 线图数据
 */
public class KLineChartData {

	/**
	 * k线数据对应的 x 坐标轴标签
	 */
	private List<String> xLabels;

	/**
	 * k 线数据元素对应的蜡烛图实体对象，主要用于描述 k 线数据
	 */
	private List<CandleEntry> candleEntries;

	/**
	 * k 线数据
	 */
	private List<KLineBean> klineBeans;

	/**
	 * 与 k 线对应的量柱数据对象
	 */
	private List<Entry> volumeEntries;

	/**
	 * 与 k 线对应的辅助线数据对象
	 */
	private List<BarEntry> lineEntries;

	/**
	 * x 坐标轴对应的标签集合大小
	 */
	private int labelCount = 0;

	/**
	 * k 线涨的颜色
	 */
	private int riseColor;

	/**
	 * k 线落的颜色
	 */
	private int fallColor;

	/**
	 * 创建 k 线数据
	 */
	private void buildChartData() {
		// A null list leaves the earlier labels and entries in place.
		if (klineBeans == null) {
			return;
		}

		xLabels = new ArrayList<>();
		candleEntries = new ArrayList<>();
		// 数据数量的大小，默认是 klineBeans 的大小
		for (int i = 0; i < klineBeans.size(); i++) {
			KLineBean bean = klineBeans.get(i);
			xLabels.add(bean.date + "");
			// Each entry takes its x from the list index, followed by high, low, open and close.
			candleEntries.add(new CandleEntry(i, bean.high, bean.low, bean.open, bean.close));
		}

		// 将当前拥有的 x 坐标轴标签补充到标签集合大小
		if (xLabels.size() < labelCount) {
			for (int i = xLabels.size(); i < labelCount; i++) {
				xLabels.add("");
			}
		} else {
			int leftCount = 8;
			for (int i = 0; i < leftCount; i++) {
				xLabels.add("");
			}
		}
	}

	/**
	 * 获得蜡烛图数据区间点
	 * @return 蜡烛图数据区间点
	 */
	public List<CandleEntry> getCandleEntries() {
		return candleEntries;
	}

	/**
	 * 获得辅助线数据区间点
	 * @return 辅助线数据区间点
	 */
	@Nullable
	public List<BarEntry> getLineEntries() {
		if (klineBeans == null) {
			return null;
		}

		// This is built on the first call after setKLineBeans, so its
		// size follows the current list.
		if (lineEntries == null) {
			lineEntries = new ArrayList<>();
			for (int i = 0; i < getKLineBeans().size(); i++) {
				lineEntries.add(new BarEntry(0.0F, i));
			}
		}

		return lineEntries;
	}

	/**
	 * 获得当前拥有的 k 线的个数
	 * @return k 线的个数
	 */
	public int getKLineCount() {
		return klineBeans == null ? 0 : klineBeans.size();
	}

	/**
	 * 获得 k 线的位于指定索引的区间数据
	 * @param index 索引
	 * @return k 线区间数据
	 */
	public KLineBean getKLineBean(int index) {
		if (klineBeans != null && index >= 0 && index < klineBeans.size()) {
			return klineBeans.get(index);
		}
		return null;
	}

	/**
	 * 获得 k线 数据
	 * @return k线 数据
	 */
	public List<KLineBean> getKLineBeans() {
		return klineBeans;
	}

	/**
	 * 设置 k 线图数据
	 * @param klineBeans k 线实体集合
	 */
	public void setKLineBeans(List<KLineBean> klineBeans) {
		this.klineBeans = klineBeans;
		lineEntries = null;
		volumeEntries = null;
		buildChartData();
	}

	/**
	 * 获得蜡烛图涨的颜色。默认为 {@link R.color#chart_rise}
	 * @return k 线涨的颜色
	 */
	public int getRiseColor() {
		// 0 means unset and is replaced by the default resource id.
		return riseColor == 0 ? R.color.chart_rise : riseColor;
	}

	/**
	 * 设置蜡烛图涨的颜色
	 * @param riseColor k 线涨的颜色
	 */
	public void setRiseColor(int riseColor) {
		this.riseColor = riseColor;
	}

	/**
	 * 获得蜡烛图落的颜色，默认为 {@link R.color#chart_fall}
	 * @return k 线落的颜色
	 */
	public int getFallColor() {
		// 0 means unset and is replaced by the default resource id.
		return fallColor == 0 ? R.color.chart_fall : fallColor;
	}

	/**
	 * 设置蜡烛图落的颜色
	 * @param fallColor k 线落的颜色
	 */
	public void setFallColor(int fallColor) {
		this.fallColor = fallColor;
	}

	/**
	 * 获得 k 线图的 x 坐标轴标签集合
	 * @return k 线图的 x 坐标轴标签集合
	 */
	public List<String> getXLabels() {
		return xLabels;
	}

	/**
	 * 设置 x 坐标轴标签集合大小
	 * @param size x 坐标轴标签集合大小
	 */
	public void setLabelCount(int size) {
		labelCount = size;
	}

	// region 量柱数据区

	/**
	 * 获得量柱数据区间点
	 * @return 量柱数据区间点
	 */
	@Nullable
	public List<Entry> getVolumeEntries() {
		if (klineBeans == null) {
			return null;
		}

		// This is built on the first call after setKLineBeans, so its
		// size follows the current list.
		if (volumeEntries == null) {
			volumeEntries = new ArrayList<>();
			for (int i = 0; i < getKLineBeans().size(); i++) {
				volumeEntries.add(new Entry(0.0F, i));
			}
		}

		return volumeEntries;
	}

	// endregion
}
