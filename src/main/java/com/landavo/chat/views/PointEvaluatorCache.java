/*
 * Hands out Bezier evaluators for pairs of control points. The first 20 calls each create an
 * evaluator and store it under keys 1 to 20; later calls reuse a random stored one.
 */
package com.landavo.chat.views;

import android.animation.TypeEvaluator;
import android.graphics.PointF;
import android.util.SparseArray;

import app.animation.BezierEvaluator;

import java.util.Random;

/**
 * @description 点对象评估器缓存
 */
public class PointEvaluatorCache {

    /**
     * 最大缓存
     */
    private static final int MAX_CACHED = 20;
    private final Random random = new Random();
    private SparseArray<TypeEvaluator<PointF>> cache;
    private int count;

    /**
     * 构造方法。
     */
    public PointEvaluatorCache() {
        cache = new SparseArray<TypeEvaluator<PointF>>();
    }

    /**
     * 得到点对象评估器
     *
     * @param start 第一个控制点
     * @param end   第二个控制点
     * @return 评估器
     */
    public TypeEvaluator<PointF> getEvaluator(PointF start, PointF end) {
        count++;
        TypeEvaluator<PointF> evaluator;
        if (count > MAX_CACHED) {
            // Maps any int to a key from 1 to 20, e.g. -47 % 20 = -7, abs 7, plus 1 gives 8. A
            // reused evaluator keeps its own control points and ignores start and end.
            evaluator = cache.get(Math.abs(random.nextInt() % MAX_CACHED) + 1);
            if (null == evaluator) {
                evaluator = createEvaluator(start, end);
            }
        } else {
            evaluator = createEvaluator(start, end);
            cache.put(count, evaluator);
        }
        return evaluator;
    }

    /**
     * 创建评估器
     */
    private TypeEvaluator<PointF> createEvaluator(PointF point1, PointF point2) {
        return new BezierEvaluator(point1, point2);
    }
}
