/*
 * Event holding one success flag. Lombok drops the is prefix, so its accessors are isSucess and
 * setSucess.
 */
package com.galrotia.acube.event;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class WithdrawConfigEvent {
    private boolean isSucess;
}
