/*
 * Maps in-game English text to Chinese for display. getText runs an ordered list of substring
 * rules and returns as soon as one fires. If none fires, it strips markup and reduces
 * digit-bearing text through isNumber and replaceHasNumber. Last come a few exact-match
 * replacements. The game name is swapped for the app's own label, which getAppName reads from the
 * Android package through the static GameActivity.mActivity. That activity must already be set
 * before getText meets those names.
 */
package com.game.ch;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.game.app.GameActivity;
import com.game.app.Logger;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TranslateCH {
    private static String[] dots = {".", "..", "..."};
    private static int index = 0;

    /**
     * Tags are removed first so a whole tag like "<b>" disappears, rather than leaving its angle
     * brackets once the letters inside are stripped.
     */
    public static String removeEn(String text) {
        return text.replaceAll("</?[^>]+>","").replaceAll("[a-zA-Z-$]","");
    }

    /**
     * Returns true when the text holds no character of the class [a-zA-Z-$]. Otherwise it returns
     * true only if at least one CJK ideograph is present, so "abc" gives false and "abc中" gives
     * true.
     */
    public static boolean isENChar(String text) {
        if(!Pattern.compile("[a-zA-Z-$]").matcher(text).find()) return true;
        return checkStringContainChinese(text);
    }

    private static boolean checkStringContainChinese(String str) {
        char[] chars = str.toCharArray();
        for (int i = 0;i<chars.length;++i) {
            if(checkCharContainChinese(chars[i])) return true;
        }
        return false;
    }

    /**
     * Only the listed CJK blocks count; other scripts and CJK punctuation return false.
     */
    private static boolean checkCharContainChinese(char c) {
        Character.UnicodeBlock aUnicodeBlock = Character.UnicodeBlock.of(c);
        if ((Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS == aUnicodeBlock)
                || (Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS == aUnicodeBlock)
                || (Character.UnicodeBlock.CJK_COMPATIBILITY_FORMS == aUnicodeBlock)
                || (Character.UnicodeBlock.CJK_RADICALS_SUPPLEMENT == aUnicodeBlock)
                || (Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A == aUnicodeBlock)
                || (Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B == aUnicodeBlock)
                ) {
            return true;
        }

        return false;
    }

    /**
     * Resolves the label resource declared for this package in the current activity's resources.
     * If the package lookup throws NameNotFoundException, it returns an empty string, so the game
     * name is then replaced with nothing.
     */
    private static String getAppName(){
        PackageManager pm = GameActivity.mActivity.getPackageManager();
        try {
            PackageInfo info = pm.getPackageInfo(GameActivity.mActivity.getPackageName(), 0);
            int labelRes = info.applicationInfo.labelRes;
            return GameActivity.mActivity.getResources().getString(labelRes);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getText(String text) {
        Logger.log("GameApp " + text);
        // Each rule returns at once, so only the first matching phrase is replaced. For example,
        // "Worldbox on android" becomes the app label followed by " on android", and "android" is
        // left as is.
        if(text.contains("Worldbox")) return text.replace("Worldbox", getAppName());
        if(text.contains("Super WorldBox")) return text.replace("Super WorldBox",  getAppName());
        if(text.contains("android")) return text.replace("android",  "安卓");
        if(text.contains("Prepare Tiles")) return text.replace("Prepare Tiles",  "准备地图");
        if(text.contains("Create Tiles")) return text.replace("Create Tiles",  "创建地图");
        if(text.contains("Create Neighbours")) return text.replace("Create Neighbours",  "创建邻居");
        if(text.contains("Create Zones")) return text.replace("Create Zones",  "创建空间");
        if(text.contains("Recreate Sizes")) return text.replace("Recreate Sizes",  "创建大小");
        if(text.contains("gen: Clearing World")) return text.replace("gen: Clearing World",  "清理世界");
        if(text.contains("Perlin Random Shapes")) return text.replace("Perlin Random Shapes",  "随机形状");
        if(text.contains("Perlin Ring")) return text.replace("Perlin Ring",  "珍珠戒指");
        if(text.contains("Gradient Circle")) return text.replace("Gradient Circle",  "渐变圆");
        if(text.contains("Generate Tiles")) return text.replace("Generate Tiles",  "生成平铺");
        if(text.contains("Map Chunk Manager")) return text.replace("Map Chunk Manager",  "地图区块管理器");
        if(text.contains("Add Random Biome")) return text.replace("Add Random Biome",  "添加随机生物特征");
        if(text.contains("Add Vegetation")) return text.replace("Add Vegetation",  "添加植被");
        if(text.contains("Add Resources")) return text.replace("Add Resources",  "添加资源");
        if(text.contains("gen: Finish Making World")) return text.replace("gen: Finish Making World",  "完成创造世界");
        if(text.contains("Start the Game")) return text.replace("Start the Game",  "开始游戏");
        if(text.contains("Months Left")) return text.replace("Months Left",  "还剩几个月");
        if(text.contains("/PC")) return text.replace("/PC",  "");
        if(text.contains("JIM")) return text.replace("JIM",  "他们");
        // These rules return a fixed message instead of the input, replacing the whole text
        // whenever the marker appears anywhere in it.
        if(text.contains("更新")) return "祝你游戏愉快！";
        if(text.contains("BUG") || text.contains("Discord")) return "祝你游戏愉快！";
        if(text.contains("村庄已建立")) return "村庄已建立";
        if(text.contains("王国已建国")) return "王国已建国";
        if(text.contains("国王欢呼")) return "国王欢呼！";
        // Text with this marker is returned unchanged, skipping the cleanup below.
        if(text.contains("NadymNNNMMM")) return text;
        if(text.contains("Ghost Earth") || text.contains("幽灵地球")) return "幽灵地球";
        if(text.contains("Isles of Rain") || text.contains("雨水之岛")) return "雨水之岛";
        if(text.contains("Sanctum and Man") || text.contains("圣地与人"))return "圣地与人";
        if(text.contains("Moon and Coffee") || text.contains("月亮和咖啡"))return "月亮和咖啡";
        if(text.contains("Land and Lemons") || text.contains("土地和柠檬"))return "土地和柠檬";
        if(text.contains("Territories and Eld") || text.contains("领土和长老"))return "领土和长老";
        // Matching on "群岛" alone means any text containing that word collapses to "群岛".
        if(text.contains("Never Archipelago") || text.contains("群岛"))return "群岛";
        if(text.contains("Greatness and Desp") || text.contains("伟大与绝望"))return "伟大与绝望";
        if(text.contains("Demon Planet") || text.contains("恶魔星球"))return "恶魔星球";

        if(text.contains("付费购买")) return "祝你游戏愉快！";
        if(text.contains("ENAME")) return "请输入描述！";
        // Cleanup removes every '$', tag, newline and run of four spaces before the exact-match
        // checks. Removing newlines also lets isNumber's ".*" pattern, which does not cross line
        // breaks, see digits on any line.
        text = text.replace("$","").replaceAll("</?[^>]+>","").replaceAll("\n","").replaceAll("    ","");
        // Any text holding a digit is reduced to its digits alone ("Finish Level N" to its
        // translated message), so the exact-match rules below no longer apply to it.
        if(isNumber(text)) text = replaceHasNumber(text);
        // These compare the whole cleaned string, so extra words around a phrase prevent the
        // match.
        if("Memory of Sadness".equals(text)) text = "悲伤的记忆";
        if("Ghost Earth".equals(text))text = "幽灵地球";
        if("Hmmmmmmmm".equals(text))text = "嗯嗯";
        if("Isles of Rain".equals(text)) text = "雨水之岛";
        if("NAME".equals(text)) text = "请输入名字";//请输入名字

        Logger.log("GameApp " + text);
        return text;
    }

    /**
     * Splits the input into its digits and its non-digit remainder. With "Finish Level 12", the
     * digits are "12" and the remainder is "Finish Level ", giving "第12关已完成！". Any other remainder
     * yields the digits alone, all joined together: "Level 3 of 5" gives "35".
     */
    public static String replaceHasNumber(String str) {
        String pattern = "[^0-9]";
        String numberStr = Pattern.compile(pattern).matcher(str).replaceAll("").trim();
        String enStr = str.replaceAll("\\d","");

        String tips = "";
        if ("Finish Level ".equals(enStr)) {
            tips = "第" + numberStr + "关已完成！";
        }
        // An empty tips means the level pattern did not match, so the bare digit string is
        // returned.
        str = tips.isEmpty() ? numberStr : tips;

        return str;
    }

    /**
     * 是否包含数字
     */
    public static boolean isNumber(String str){
        Pattern pattern = Pattern.compile(".*[0-9].*");
        Matcher isNum = pattern.matcher(str);
        // matches() must cover the whole string, which the leading and trailing ".*" allow, so any
        // single digit anywhere makes this true.
        return isNum.matches();
    }
}
