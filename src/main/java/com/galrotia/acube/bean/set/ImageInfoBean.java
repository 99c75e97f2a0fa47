/*
 * Holds a single image url string, with Lombok accessors and constructors.
 */
package com.galrotia.acube.bean.set;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Data
public class ImageInfoBean {

    private String url;

}
