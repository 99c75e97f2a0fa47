/*
 * Wraps one boolean flag with Lombok constructors and accessors, and the no-argument form leaves
 * it false.
 */
package com.galrotia.acube.event;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class SoftKeyBoardEvent {
    boolean hide;
}
