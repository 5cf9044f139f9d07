// Stand-in for Alibaba Cloud's NUI speech SDK callback (com.alibaba.idst.nui.INativeNuiCallback). No
// member of it is called by the project's code; no speech engine runs here.
package com.alibaba.idst.nui;

public interface INativeNuiCallback {
}
