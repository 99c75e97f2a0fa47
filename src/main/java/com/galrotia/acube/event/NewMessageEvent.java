/*
 * Holds no fields, so Lombok's generated equals treats all instances alike.
 */
package com.galrotia.acube.event;

import lombok.Data;

@SuppressWarnings("ALL")
@Data
public class NewMessageEvent {}
