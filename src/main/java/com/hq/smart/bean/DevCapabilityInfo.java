/*
 * Describes a device's optional features: an int field for each simple capability and six nested
 * objects for adjustable settings, each giving a minimum and maximum. The nested classes are
 * inner, not static, so creating one needs an enclosing DevCapabilityInfo, as in info.new
 * ZoomInfo(). All members are plain getters and setters; the class gives the int values no meaning
 * and checks no ranges.
 */
package com.hq.smart.bean;

/*
* 红外夜视光谱设备能力的信息实体类
*
* */
public class DevCapabilityInfo {

    /**
     * Each plain capability is a primitive int, so a value never set reads 0; no code here limits
     * it to any range.
     */
    private int trajectory;     //轨迹显示
    private int hotspotTrack;   //热点跟踪
    private int zero;           //归零
    private int quickZeroing;   //快速归零
    private int pip;            //瞄中镜（画中画）
    private int sunProtect;     //防夕照
    private int battery;        //电池
    private int adjustTime;     //调整时间
    private int gps;
    private int laserMDist;     //激光测距
    /**
     * The upper-case name gives the accessors getIMU and setIMU.
     */
    private int IMU;
    /**
     * Stored as an int rather than a boolean, so presence is encoded as a number whose values the
     * class does not define.
     */
    private int bluetooth;      //蓝牙模块是否存在
    private int batteryEx;      //外接电池
    private int doubleFov;      //双FOV
    /**
     * The six nested settings start null, so a device object whose zoom, cross or other setting
     * was never set returns null from that getter.
     */
    private ZoomInfo zoom; //摄像机变倍
    private CrossInfo cross; //十字准心
    private SharpInfo sharp; //锐度
    private ContrastInfo contrast; //对比度
    private BrightnessInfo brightness; //亮度
    private NoiseInfo noise; //降噪
    private int uvc;

    /**
     * Getters and setters are not ordered like the fields; each simply reads or writes its own
     * field.
     */
    public int getAdjustTime() {
        return adjustTime;
    }

    public void setAdjustTime(int adjustTime) {
        this.adjustTime = adjustTime;
    }

    public int getZero() {
        return zero;
    }

    public void setZero(int zero) {
        this.zero = zero;
    }

    public int getPip() {
        return pip;
    }

    public void setPip(int pip) {
        this.pip = pip;
    }

    public int getHotspotTrack() {
        return hotspotTrack;
    }

    public void setHotspotTrack(int hotspotTrack) {
        this.hotspotTrack = hotspotTrack;
    }

    /**
     * Returns the nested object itself, so changing its min or max through the result changes this
     * device object.
     */
    public ZoomInfo getZoom() {
        return zoom;
    }

    public void setZoom(ZoomInfo zoom) {
        this.zoom = zoom;
    }

    public CrossInfo getCross() {
        return cross;
    }

    public void setCross(CrossInfo cross) {
        this.cross = cross;
    }

    public SharpInfo getSharp() {
        return sharp;
    }

    public void setSharp(SharpInfo sharp) {
        this.sharp = sharp;
    }

    public ContrastInfo getContrast() {
        return contrast;
    }

    public void setContrast(ContrastInfo contrast) {
        this.contrast = contrast;
    }

    public BrightnessInfo getBrightness() {
        return brightness;
    }

    public void setBrightness(BrightnessInfo brightness) {
        this.brightness = brightness;
    }

    public NoiseInfo getNoise() {
        return noise;
    }

    public void setNoise(NoiseInfo noise) {
        this.noise = noise;
    }

    public int getDoubleFov() {
        return doubleFov;
    }

    public void setDoubleFov(int doubleFov) {
        this.doubleFov = doubleFov;
    }

    public int getLaserMDist() {
        return laserMDist;
    }

    public void setLaserMDist(int laserMDist) {
        this.laserMDist = laserMDist;
    }

    public int getBluetooth() {
        return bluetooth;
    }

    public void setBluetooth(int bluetooth) {
        this.bluetooth = bluetooth;
    }

    /**
     * quickZeroing is kept apart from zero; setting one never changes the other.
     */
    public int getQuickZeroing() {
        return quickZeroing;
    }

    public void setQuickZeroing(int quickZeroing) {
        this.quickZeroing = quickZeroing;
    }

    public int getTrajectory() {
        return trajectory;
    }

    public void setTrajectory(int trajectory) {
        this.trajectory = trajectory;
    }

    public int getBatteryEx() {
        return batteryEx;
    }

    public void setBatteryEx(int batteryEx) {
        this.batteryEx = batteryEx;
    }

    public int getBattery() {
        return battery;
    }

    public void setBattery(int battery) {
        this.battery = battery;
    }

    public int getIMU() {
        return IMU;
    }

    public void setIMU(int IMU) {
        this.IMU = IMU;
    }

    public int getSunProtect() {
        return sunProtect;
    }

    public void setSunProtect(int sunProtect) {
        this.sunProtect = sunProtect;
    }

    public int getGps() {
        return gps;
    }

    public void setGps(int gps) {
        this.gps = gps;
    }

    public int getUvc() {
        return uvc;
    }

    public void setUvc(int uvc) {
        this.uvc = uvc;
    }

    /**
     * Inner class: every instance keeps a hidden reference to the DevCapabilityInfo it was made
     * in, and cannot be created without one.
     */
    public class ZoomInfo{

        /**
         * minVal and maxVal bound the setting and interval holds a third int; nothing checks that
         * minVal does not exceed maxVal.
         */
        private int minVal;
        private int maxVal;
        private int interval;

        public int getMinVal() {
            return minVal;
        }

        public void setMinVal(int minVal) {
            this.minVal = minVal;
        }

        public int getMaxVal() {
            return maxVal;
        }

        public void setMaxVal(int maxVal) {
            this.maxVal = maxVal;
        }

        public int getInterval() {
            return interval;
        }

        public void setInterval(int interval) {
            this.interval = interval;
        }
    }

    /**
     * Same shape as the other settings but with support in place of interval, so cross has no
     * interval value.
     */
    public class CrossInfo{

        /**
         * An int flag; the code gives 0 and other values no fixed meaning.
         */
        private int support;
        private int minVal;
        private int maxVal;

        public int getSupport() {
            return support;
        }

        public void setSupport(int support) {
            this.support = support;
        }

        public int getMinVal() {
            return minVal;
        }

        public void setMinVal(int minVal) {
            this.minVal = minVal;
        }

        public int getMaxVal() {
            return maxVal;
        }

        public void setMaxVal(int maxVal) {
            this.maxVal = maxVal;
        }
    }

    /**
     * SharpInfo, ContrastInfo, BrightnessInfo and NoiseInfo repeat ZoomInfo's three fields as
     * separate classes, so an instance of one cannot be stored in another's field.
     */
    public class SharpInfo{

        private int minVal;
        private int maxVal;
        private int interval;

        /**
         * Getters return the ints as stored, with no clamping.
         */
        public int getMinVal() {
            return minVal;
        }

        public void setMinVal(int minVal) {
            this.minVal = minVal;
        }

        public int getMaxVal() {
            return maxVal;
        }

        public void setMaxVal(int maxVal) {
            this.maxVal = maxVal;
        }

        public int getInterval() {
            return interval;
        }

        public void setInterval(int interval) {
            this.interval = interval;
        }
    }

    /**
     * Same minVal, maxVal and interval ints; all three default to 0, so an unset object reports
     * both bounds as 0.
     */
    public class ContrastInfo{

        private int minVal;
        private int maxVal;
        private int interval;

        public int getMinVal() {
            return minVal;
        }

        public void setMinVal(int minVal) {
            this.minVal = minVal;
        }

        public int getMaxVal() {
            return maxVal;
        }

        public void setMaxVal(int maxVal) {
            this.maxVal = maxVal;
        }

        public int getInterval() {
            return interval;
        }

        public void setInterval(int interval) {
            this.interval = interval;
        }
    }

    /**
     * Inner class like the others; build it through an existing DevCapabilityInfo instance.
     */
    public class BrightnessInfo{

        private int minVal;
        private int maxVal;
        private int interval;

        public int getMinVal() {
            return minVal;
        }

        public void setMinVal(int minVal) {
            this.minVal = minVal;
        }

        public int getMaxVal() {
            return maxVal;
        }

        public void setMaxVal(int maxVal) {
            this.maxVal = maxVal;
        }

        public int getInterval() {
            return interval;
        }

        public void setInterval(int interval) {
            this.interval = interval;
        }
    }

    /**
     * Last of the ranged settings; its bounds are unchecked ints like the rest.
     */
    public class NoiseInfo{

        private int minVal;
        private int maxVal;
        private int interval;

        public int getMinVal() {
            return minVal;
        }

        public void setMinVal(int minVal) {
            this.minVal = minVal;
        }

        public int getMaxVal() {
            return maxVal;
        }

        public void setMaxVal(int maxVal) {
            this.maxVal = maxVal;
        }

        public int getInterval() {
            return interval;
        }

        public void setInterval(int interval) {
            this.interval = interval;
        }
    }


}
