/*
 * Lombok data holder for one submitted choice: a question's int id and the chosen answer string.
 */
package com.galrotia.acube.bean.home.live;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class AnswerSubmitBean {

    private int questionId;

    private String chooseAnswer;
}
