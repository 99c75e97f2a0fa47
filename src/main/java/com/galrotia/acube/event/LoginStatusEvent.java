package com.galrotia.acube.event;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class LoginStatusEvent {
    /**
     * Accessors are isLogin() and setLogin(); the no-arg constructor leaves it false.
     */
    private boolean isLogin;
}
