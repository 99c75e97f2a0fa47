/*
 * Event holding one content string, set through Lombok's constructor or setter.
 */
package com.landavo.investment.quotation.event;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class WindowsEvent {
    private String strContent;
}
