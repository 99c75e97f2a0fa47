/*
 * AppEvent subclass carrying one login flag; Lombok gives an empty constructor, a one-flag
 * constructor and accessors.
 */
package com.landavo.investment.quotation.event;

import com.landavo.base.app.event.AppEvent;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 账户列表监听
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class LoginAccountListEvent extends AppEvent {
    private boolean isLogin;
}
