/*
 * Lombok data holder pairing an option label with its content text, used as the element type of
 * LivingAnswerListBean's options list.
 */
package com.galrotia.acube.bean.home.live;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class AnswerOptionBean {

    private String option;

    private String content;

}
