/*
 * Event holding one code string, built through Lombok's single-argument constructor.
 */
package com.landavo.investment.quotation.event;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * k线事件
 */
@Data
@AllArgsConstructor
public class KLineChangeEvent {
    private String strCode;
}
