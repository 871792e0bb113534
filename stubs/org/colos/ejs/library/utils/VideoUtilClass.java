// Stand-in for the EJS runtime (org.colos.ejs.library), which no registry serves: this stand-in records no video.
package org.colos.ejs.library.utils;

public class VideoUtilClass {
}
