package com.galrotia.acube.event;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * <p>Description 行情列表切换样式事件</p>
 */

@Data
@AllArgsConstructor
@NoArgsConstructor
public class QuotesDetailVersionChangeEvent {
    //  isNewVersion  true / false  新/旧 样式切换
    boolean isNewVersion;
}
