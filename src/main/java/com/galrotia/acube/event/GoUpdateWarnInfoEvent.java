/*
 * Pairs a type string with a quotes warning bean; both fields are null when built with no
 * arguments.
 */
package com.galrotia.acube.event;

import com.galrotia.acube.bean.quotes.QuotesWarnBean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@SuppressWarnings("ALL")
@AllArgsConstructor
@Data
public class GoUpdateWarnInfoEvent {
    
    private String type;
    private QuotesWarnBean data;

}
