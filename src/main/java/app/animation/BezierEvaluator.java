package app.animation;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

/**
 * 贝瑟尔本质函数
 */
public class BezierEvaluator implements TypeEvaluator<PointF> {

    /**
     * 第一控制点
     */
    private final PointF controlPoint1;
    /**
     * 第二控制点
     */
    private final PointF controlPoint2;

    /**
     * 初始化 {@link BezierEvaluator} 类的新实例
     * @param start 第一控制点
     * @param end   第二控制点
     */
    public BezierEvaluator(PointF start, PointF end) {
        // The points are kept by reference, so later changes to them alter the curve.
        this.controlPoint1 = start;
        this.controlPoint2 = end;
    }

    @Override
    public PointF evaluate(float t, PointF src, PointF dest) {
        // A new point is made on each call. t=0 yields src and t=1 yields dest, and at t=0.5 the
        // weights are 0.125, 0.375, 0.375 and 0.125.
        PointF result = new PointF();
        // 三阶贝塞尔曲线公式: B(t) = P0 * (1-t)^3 + 3 * P1 * t * (1 - t)^2 + 3 * P2 * t^2 * (1 - t) + P3 * t^3， t ∈ [0,1]
        result.x = src.x * (float) Math.pow((1.0f - t), 3) + 3 * controlPoint1.x * t * (float) Math.pow((1.0f - t), 2) + 3 * controlPoint2.x * (float) Math.pow(t, 2) * (1.0f - t) + dest.x * (float) Math.pow(t, 3);
        result.y = src.y * (float) Math.pow((1.0f - t), 3) + 3 * controlPoint1.y * t * (float) Math.pow((1.0f - t), 2) + 3 * controlPoint2.y * (float) Math.pow(t, 2) * (1.0f - t) + dest.y * (float) Math.pow(t, 3);
        return result;
    }

}
