// Stand-in for ZEGO Express (im.zego.zegoexpress): the engine's scenario.
package im.zego.zegoexpress.constants;

public enum ZegoScenario {
    BROADCAST
}
