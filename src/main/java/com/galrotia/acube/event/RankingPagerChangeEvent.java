/*
 * Carries one int position; the no-args constructor leaves it at zero.
 */
package com.galrotia.acube.event;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 排行榜子页面切换事件
 */
@AllArgsConstructor
@NoArgsConstructor
@Data
public class RankingPagerChangeEvent {
    int position;
}
