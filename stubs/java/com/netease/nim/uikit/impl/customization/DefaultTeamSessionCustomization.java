// Stand-in for the NetEase UI kit's DefaultTeamSessionCustomization: the team session's customization (no default
// buttons in the stand-in).
package com.netease.nim.uikit.impl.customization;

import com.netease.nim.uikit.api.model.session.SessionCustomization;

public class DefaultTeamSessionCustomization extends SessionCustomization {
}
