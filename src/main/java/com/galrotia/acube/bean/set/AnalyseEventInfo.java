/*
 * Holds an event id plus a string-to-string map; Lombok generates the accessors and both
 * constructors.
 */
package com.galrotia.acube.bean.set;

import java.util.HashMap;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Data
public class AnalyseEventInfo {

    private String eventId;
    private HashMap<String ,String > map;

}
