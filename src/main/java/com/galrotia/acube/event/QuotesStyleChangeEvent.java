/*
 * Carries one int style code, set by its only constructor.
 */
package com.galrotia.acube.event;

import lombok.AllArgsConstructor;
import lombok.Data;

@SuppressWarnings("ALL")
@AllArgsConstructor
@Data
public class QuotesStyleChangeEvent {
    private int styleCode;
}
