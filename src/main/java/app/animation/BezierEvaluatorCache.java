package app.animation;

import android.animation.TypeEvaluator;
import android.graphics.PointF;
import android.util.SparseArray;

import java.util.Random;

/**
 * 基于 t 时刻的本质函数对象缓存
 */
public class BezierEvaluatorCache {
    /**
     * 最大支持 100 个缓存
     */
    private static final int MAX_CACHE_SIZE = 100;
    /**
     * 当前缓存的本质函数实例
     */
    private SparseArray<TypeEvaluator<PointF>> evaluators;
    /**
     * 已请求本质函数的次数
     */
    private int count;
    /**
     * 随机数生成器
     */
    private final Random random;

    /**
     * 初始化 {@link BezierEvaluatorCache} 类的新实例
     */
    public BezierEvaluatorCache() {
        super();
        // 初始化随机数生成器
        this.random = new Random();
        this.evaluators = new SparseArray<>();
    }

    /**
     * 清空缓存
     */
    public void clear() {
        // After clear the map is empty and the counter is reset.
        if (this.evaluators != null) {
            this.evaluators.clear();
        }
        this.count = 0;
    }

    /**
     * 获得贝瑟尔曲线的本质函数对象，超过缓存上限后随机复用已缓存的对象
     *
     * @param start 第一控制点
     * @param end   第二控制点
     * @return 本质函数
     */
    public TypeEvaluator<PointF> getEvaluator(PointF start, PointF end) {
        ++count;
        TypeEvaluator<PointF> evaluator;
        // The first 100 calls create evaluators and store them under keys 1 to 100. After that a
        // stored one is picked at random, and start and end are ignored.
        if (count > MAX_CACHE_SIZE) {
            // 随机从缓存中分配一个本质函数对象
            int key = Math.abs(random.nextInt() % MAX_CACHE_SIZE) + 1;
            evaluator = this.evaluators.get(key);
        } else {
            // 为本次操作创建本质函数对象
            evaluator = createEvaluator(start, end);
            this.evaluators.put(count, evaluator);
        }
        return evaluator;
    }

    /**
     * 创建本质函数对象
     * @param start 第一控制点
     * @param end   第二控制点
     * @return 本质函数
     */
    private TypeEvaluator<PointF> createEvaluator(PointF start, PointF end) {
        return new BezierEvaluator(start, end);
    }
}
