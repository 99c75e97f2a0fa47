package app.chart;

import com.landavo.chart.bean.TLineBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 分时图实体
 */
public class TimeLineData {

	/**
	 * 分时数据对应的 x 坐标轴标签
	 */
	private List<String> labels;

	/**
	 * 分时数据对象
	 */
	private List<TLineBean> points;

	/**
	 * x 坐标轴对应的标签集合大小
	 */
	private int labelCount = 0;

	/**
	 * 创建分时图数据
	 */
	private void buildLabels() {
		// A null list leaves the earlier labels in place.
		if (points == null) {
			return;
		}

		labels = new ArrayList<>();
		// 数据数量的大小，默认是 points 的大小
		for (int i = 0; i < points.size(); i++) {
			TLineBean bean = points.get(i);
			labels.add(bean.date);
		}

		// 将当前拥有的 x 坐标轴标签补充到标签集合大小
		if (labels.size() < labelCount) {
			for (int i = labels.size(); i < labelCount; i++) {
				labels.add("");
			}
		}
	}

	/**
	 * 返回指定位置的点
	 * @param index 需要 从 0 开始
	 * @return 分时曲线的点
	 */
	public TLineBean getPoint(int index) {
		if (points != null && index >= 0 && index < points.size()) {
			return points.get(index);
		}
		return null;
	}

	/**
	 * 获得分时图所绘制点的个数
	 * @return 需要绘制的点的个数
	 */
	public int getPointCount() {
		return points == null ? 0 : points.size();
	}

	/**
	 * 设置分时数据集合
	 * @param points 分时数据集合
	 */
	public void setPoints(List<TLineBean> points) {
		this.points = points;
		buildLabels();
	}

	/**
	 * 获得分时图的 x 坐标轴标签集合
	 * @return 分时图的 x 坐标轴标签集合
	 */
	public List<String> getLabels() {
		return labels;
	}

	/**
	 * 获得分时图的分时数据集合
	 * @return 分时图的分时数据集合
	 */
	public List<TLineBean> getPoints() {
		return points;
	}

	/**
	 * 设置 x 坐标轴标签集合大小
	 * @param size x 坐标轴标签集合大小
	 */
	public void setLabelCount(int size) {
		labelCount = size;
	}
}
