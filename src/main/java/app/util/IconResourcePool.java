/*
 * Maps small integer icon keys to Android drawable resource IDs and back. A static initializer
 * fills one shared HashMap, resourceIds, once when the class is initialized, with keys 0 through
 * 785, each used once, grouped in blocks by drawable prefix. getResourceId turns a key into a
 * drawable ID and falls back to the key-0 drawable for any key not in the map. findKeyForResource
 * walks the same map to turn a drawable ID back into its key, returning 0 when none matches. For
 * any drawable in the table, a key from findKeyForResource resolves through getResourceId back to
 * that same drawable.
 */
package app.util;

import com.jalvonex.dailytodo.R;

import java.util.HashMap;

/**
 * Holds only static members, so callers use it without creating an instance. All of its state
 * lives in resourceIds, which is filled during class initialization, before either lookup method
 * can run.
 */
public class IconResourcePool {

    /**
     * Fixed string in the shape of an Android log tag, shared by any code that imports this class.
     */
    public static final String TAG = "IconsResourcePools";

    /**
     * The single table behind both lookups, from key to drawable ID. It is public, static and
     * mutable, so any caller can add, replace or remove entries, and every later getResourceId and
     * findKeyForResource call in the process sees the change. In the initializer below, each key
     * from 0 to 785 is put exactly once and each drawable appears under one key, so no put
     * overwrites an earlier entry. Changing the drawable under an existing key changes what every
     * holder of that key gets back.
     */
    public static HashMap<Integer, Integer> resourceIds = new HashMap<>();
    static {
        //插入默认ICON
        resourceIds.put(0, R.drawable.color_habit_15);

        //插入化妆ICON
        resourceIds.put(1, R.drawable.icon_makeup_1);
        // In this block the key equals the drawable suffix: 1 maps to icon_makeup_1 and 21 to
        // icon_makeup_21. Key 0, put just above, holds the same drawable that getResourceId
        // returns for unknown keys. A lookup for 0 and a lookup for an absent key therefore give
        // the same picture.
        resourceIds.put(2, R.drawable.icon_makeup_2);
        resourceIds.put(3, R.drawable.icon_makeup_3);
        resourceIds.put(4, R.drawable.icon_makeup_4);
        resourceIds.put(5, R.drawable.icon_makeup_5);
        resourceIds.put(6, R.drawable.icon_makeup_6);
        resourceIds.put(7, R.drawable.icon_makeup_7);
        resourceIds.put(8, R.drawable.icon_makeup_8);
        resourceIds.put(9, R.drawable.icon_makeup_9);
        resourceIds.put(10, R.drawable.icon_makeup_10);
        resourceIds.put(11, R.drawable.icon_makeup_11);
        resourceIds.put(12, R.drawable.icon_makeup_12);
        resourceIds.put(13, R.drawable.icon_makeup_13);
        resourceIds.put(14, R.drawable.icon_makeup_14);
        resourceIds.put(15, R.drawable.icon_makeup_15);
        resourceIds.put(16, R.drawable.icon_makeup_16);
        resourceIds.put(17, R.drawable.icon_makeup_17);
        resourceIds.put(18, R.drawable.icon_makeup_18);
        resourceIds.put(19, R.drawable.icon_makeup_19);
        resourceIds.put(20, R.drawable.icon_makeup_20);
        resourceIds.put(21, R.drawable.icon_makeup_21);

        //插入ICONBATCH3
        resourceIds.put(22, R.drawable.icon_batch3_1);
        // Keys continue straight on from the previous block with an offset of 21: key 22 is
        // icon_batch3_1, key 23 is icon_batch3_2, and key 42 is icon_batch3_21. Keys are positions
        // in one shared numbering, not suffixes. Every key in this initializer is written by hand,
        // so inserting an entry mid-block shifts nothing automatically and needs a key no other
        // line uses.
        resourceIds.put(23, R.drawable.icon_batch3_2);
        resourceIds.put(24, R.drawable.icon_batch3_3);
        resourceIds.put(25, R.drawable.icon_batch3_4);
        resourceIds.put(26, R.drawable.icon_batch3_5);
        resourceIds.put(27, R.drawable.icon_batch3_6);
        resourceIds.put(28, R.drawable.icon_batch3_7);
        resourceIds.put(29, R.drawable.icon_batch3_8);
        resourceIds.put(30, R.drawable.icon_batch3_9);
        resourceIds.put(31, R.drawable.icon_batch3_10);
        resourceIds.put(32, R.drawable.icon_batch3_11);
        resourceIds.put(33, R.drawable.icon_batch3_12);
        resourceIds.put(34, R.drawable.icon_batch3_13);
        resourceIds.put(35, R.drawable.icon_batch3_14);
        resourceIds.put(36, R.drawable.icon_batch3_15);
        resourceIds.put(37, R.drawable.icon_batch3_16);
        resourceIds.put(38, R.drawable.icon_batch3_17);
        resourceIds.put(39, R.drawable.icon_batch3_18);
        resourceIds.put(40, R.drawable.icon_batch3_19);
        resourceIds.put(41, R.drawable.icon_batch3_20);
        resourceIds.put(42, R.drawable.icon_batch3_21);
        
        //插入习惯ICON len: 75
        resourceIds.put(43, R.drawable.habit_1);
        // The habit drawables' suffixes are not consecutive, so the offset between key and suffix
        // changes along the block. Keys 43 to 45 hold habit_1 to habit_3 (offset 42), while key 46
        // holds habit_5 (offset 41). Finding a habit icon's key therefore needs this table or
        // findKeyForResource; arithmetic on the suffix gives the wrong key.
        resourceIds.put(44, R.drawable.habit_2);
        resourceIds.put(45, R.drawable.habit_3);
        resourceIds.put(46, R.drawable.habit_5);
        resourceIds.put(47, R.drawable.habit_6);
        resourceIds.put(48, R.drawable.habit_7);
        resourceIds.put(49, R.drawable.habit_8);
        resourceIds.put(50, R.drawable.habit_9);
        resourceIds.put(51, R.drawable.habit_10);
        resourceIds.put(52, R.drawable.habit_11);
        resourceIds.put(53, R.drawable.habit_12);
        resourceIds.put(54, R.drawable.habit_13);
        resourceIds.put(55, R.drawable.habit_14);
        resourceIds.put(56, R.drawable.habit_15);
        resourceIds.put(57, R.drawable.habit_16);
        resourceIds.put(58, R.drawable.habit_17);
        resourceIds.put(59, R.drawable.habit_18);
        resourceIds.put(60, R.drawable.habit_19);
        resourceIds.put(61, R.drawable.habit_20);
        resourceIds.put(62, R.drawable.habit_21);
        resourceIds.put(63, R.drawable.habit_22);
        resourceIds.put(64, R.drawable.habit_23);
        resourceIds.put(65, R.drawable.habit_24);
        resourceIds.put(66, R.drawable.habit_25);
        resourceIds.put(67, R.drawable.habit_26);
        resourceIds.put(68, R.drawable.habit_27);
        resourceIds.put(69, R.drawable.habit_28);
        resourceIds.put(70, R.drawable.habit_29);
        resourceIds.put(71, R.drawable.habit_30);
        resourceIds.put(72, R.drawable.habit_31);
        // The offset changes again here. Key 72 held habit_31, but key 73 holds habit_36 and key
        // 74 holds habit_39. The offset then stays 35 through key 78 for habit_43, and key 79
        // holds habit_45.
        resourceIds.put(73, R.drawable.habit_36);
        resourceIds.put(74, R.drawable.habit_39);
        resourceIds.put(75, R.drawable.habit_40);
        resourceIds.put(76, R.drawable.habit_41);
        resourceIds.put(77, R.drawable.habit_42);
        resourceIds.put(78, R.drawable.habit_43);
        resourceIds.put(79, R.drawable.habit_45);
        resourceIds.put(80, R.drawable.habit_46);
        resourceIds.put(81, R.drawable.habit_47);
        resourceIds.put(82, R.drawable.habit_48);
        resourceIds.put(83, R.drawable.habit_49);
        resourceIds.put(84, R.drawable.habit_50);
        resourceIds.put(85, R.drawable.habit_51);
        resourceIds.put(86, R.drawable.habit_52);
        resourceIds.put(87, R.drawable.habit_53);
        resourceIds.put(88, R.drawable.habit_54);
        resourceIds.put(89, R.drawable.habit_55);
        resourceIds.put(90, R.drawable.habit_56);
        resourceIds.put(91, R.drawable.habit_57);
        resourceIds.put(92, R.drawable.habit_58);
        resourceIds.put(93, R.drawable.habit_59);
        resourceIds.put(94, R.drawable.habit_60);
        resourceIds.put(95, R.drawable.habit_61);
        resourceIds.put(96, R.drawable.habit_62);
        resourceIds.put(97, R.drawable.habit_63);
        resourceIds.put(98, R.drawable.habit_64);
        resourceIds.put(99, R.drawable.habit_65);
        resourceIds.put(100, R.drawable.habit_66);
        resourceIds.put(101, R.drawable.habit_67);
        resourceIds.put(102, R.drawable.habit_68);
        resourceIds.put(103, R.drawable.habit_69);
        resourceIds.put(104, R.drawable.habit_70);
        resourceIds.put(105, R.drawable.habit_71);
        resourceIds.put(106, R.drawable.habit_72);
        resourceIds.put(107, R.drawable.habit_73);
        resourceIds.put(108, R.drawable.habit_74);
        resourceIds.put(109, R.drawable.habit_75);
        resourceIds.put(110, R.drawable.habit_76);
        resourceIds.put(111, R.drawable.habit_77);
        resourceIds.put(112, R.drawable.habit_78);
        resourceIds.put(113, R.drawable.habit_79);
        resourceIds.put(114, R.drawable.habit_80);
        // Key 114 held habit_80, and key 115 holds habit_91. The block ends at key 117, so it
        // spans the 75 keys from 43 to 117.
        resourceIds.put(115, R.drawable.habit_91);
        resourceIds.put(116, R.drawable.habit_92);
        resourceIds.put(117, R.drawable.habit_93);

        //插入ICONBATCH2
        resourceIds.put(118, R.drawable.icon_batch2_1);
        // Offset 117 throughout: key 118 is icon_batch2_1 and key 128 is icon_batch2_11, the last
        // key before the next block starts at 129.
        resourceIds.put(119, R.drawable.icon_batch2_2);
        resourceIds.put(120, R.drawable.icon_batch2_3);
        resourceIds.put(121, R.drawable.icon_batch2_4);
        resourceIds.put(122, R.drawable.icon_batch2_5);
        resourceIds.put(123, R.drawable.icon_batch2_6);
        resourceIds.put(124, R.drawable.icon_batch2_7);
        resourceIds.put(125, R.drawable.icon_batch2_8);
        resourceIds.put(126, R.drawable.icon_batch2_9);
        resourceIds.put(127, R.drawable.icon_batch2_10);
        resourceIds.put(128, R.drawable.icon_batch2_11);

        //插入运动ICON
        resourceIds.put(129, R.drawable.icon_sport_0);
        // Suffixes here start at 0, so the offset is 129: key 129 is icon_sport_0, key 130 is
        // icon_sport_1, and key 178 is icon_sport_49, fifty entries in a row.
        resourceIds.put(130, R.drawable.icon_sport_1);
        resourceIds.put(131, R.drawable.icon_sport_2);
        resourceIds.put(132, R.drawable.icon_sport_3);
        resourceIds.put(133, R.drawable.icon_sport_4);
        resourceIds.put(134, R.drawable.icon_sport_5);
        resourceIds.put(135, R.drawable.icon_sport_6);
        resourceIds.put(136, R.drawable.icon_sport_7);
        resourceIds.put(137, R.drawable.icon_sport_8);
        resourceIds.put(138, R.drawable.icon_sport_9);
        resourceIds.put(139, R.drawable.icon_sport_10);
        resourceIds.put(140, R.drawable.icon_sport_11);
        resourceIds.put(141, R.drawable.icon_sport_12);
        resourceIds.put(142, R.drawable.icon_sport_13);
        resourceIds.put(143, R.drawable.icon_sport_14);
        resourceIds.put(144, R.drawable.icon_sport_15);
        resourceIds.put(145, R.drawable.icon_sport_16);
        resourceIds.put(146, R.drawable.icon_sport_17);
        resourceIds.put(147, R.drawable.icon_sport_18);
        resourceIds.put(148, R.drawable.icon_sport_19);
        resourceIds.put(149, R.drawable.icon_sport_20);
        resourceIds.put(150, R.drawable.icon_sport_21);
        resourceIds.put(151, R.drawable.icon_sport_22);
        resourceIds.put(152, R.drawable.icon_sport_23);
        resourceIds.put(153, R.drawable.icon_sport_24);
        resourceIds.put(154, R.drawable.icon_sport_25);
        resourceIds.put(155, R.drawable.icon_sport_26);
        resourceIds.put(156, R.drawable.icon_sport_27);
        resourceIds.put(157, R.drawable.icon_sport_28);
        resourceIds.put(158, R.drawable.icon_sport_29);
        resourceIds.put(159, R.drawable.icon_sport_30);
        resourceIds.put(160, R.drawable.icon_sport_31);
        resourceIds.put(161, R.drawable.icon_sport_32);
        resourceIds.put(162, R.drawable.icon_sport_33);
        resourceIds.put(163, R.drawable.icon_sport_34);
        resourceIds.put(164, R.drawable.icon_sport_35);
        resourceIds.put(165, R.drawable.icon_sport_36);
        resourceIds.put(166, R.drawable.icon_sport_37);
        resourceIds.put(167, R.drawable.icon_sport_38);
        resourceIds.put(168, R.drawable.icon_sport_39);
        resourceIds.put(169, R.drawable.icon_sport_40);
        resourceIds.put(170, R.drawable.icon_sport_41);
        resourceIds.put(171, R.drawable.icon_sport_42);
        resourceIds.put(172, R.drawable.icon_sport_43);
        resourceIds.put(173, R.drawable.icon_sport_44);
        resourceIds.put(174, R.drawable.icon_sport_45);
        resourceIds.put(175, R.drawable.icon_sport_46);
        resourceIds.put(176, R.drawable.icon_sport_47);
        resourceIds.put(177, R.drawable.icon_sport_48);
        resourceIds.put(178, R.drawable.icon_sport_49);

        //插入防暑ICON
        resourceIds.put(179, R.drawable.icon_summer_0);
        // Offset 179 (key 179 is icon_summer_0) holds through key 215 for icon_summer_36. The next
        // two lines break that pattern.
        resourceIds.put(180, R.drawable.icon_summer_1);
        resourceIds.put(181, R.drawable.icon_summer_2);
        resourceIds.put(182, R.drawable.icon_summer_3);
        resourceIds.put(183, R.drawable.icon_summer_4);
        resourceIds.put(184, R.drawable.icon_summer_5);
        resourceIds.put(185, R.drawable.icon_summer_6);
        resourceIds.put(186, R.drawable.icon_summer_7);
        resourceIds.put(187, R.drawable.icon_summer_8);
        resourceIds.put(188, R.drawable.icon_summer_9);
        resourceIds.put(189, R.drawable.icon_summer_10);
        resourceIds.put(190, R.drawable.icon_summer_11);
        resourceIds.put(191, R.drawable.icon_summer_12);
        resourceIds.put(192, R.drawable.icon_summer_13);
        resourceIds.put(193, R.drawable.icon_summer_14);
        resourceIds.put(194, R.drawable.icon_summer_15);
        resourceIds.put(195, R.drawable.icon_summer_16);
        resourceIds.put(196, R.drawable.icon_summer_17);
        resourceIds.put(197, R.drawable.icon_summer_18);
        resourceIds.put(198, R.drawable.icon_summer_19);
        resourceIds.put(199, R.drawable.icon_summer_20);
        resourceIds.put(200, R.drawable.icon_summer_21);
        resourceIds.put(201, R.drawable.icon_summer_22);
        resourceIds.put(202, R.drawable.icon_summer_23);
        resourceIds.put(203, R.drawable.icon_summer_24);
        resourceIds.put(204, R.drawable.icon_summer_25);
        resourceIds.put(205, R.drawable.icon_summer_26);
        resourceIds.put(206, R.drawable.icon_summer_27);
        resourceIds.put(207, R.drawable.icon_summer_28);
        resourceIds.put(208, R.drawable.icon_summer_29);
        resourceIds.put(209, R.drawable.icon_summer_30);
        resourceIds.put(210, R.drawable.icon_summer_31);
        resourceIds.put(211, R.drawable.icon_summer_32);
        resourceIds.put(212, R.drawable.icon_summer_33);
        resourceIds.put(213, R.drawable.icon_summer_34);
        resourceIds.put(214, R.drawable.icon_summer_35);
        resourceIds.put(215, R.drawable.icon_summer_36);
        // icon_summer_37 is filed under key 441, far outside this block's 179 to 217 range. The
        // beauty block below leaves 441 free for it by going from 440 to 442. getResourceId(441)
        // therefore returns icon_summer_37, and findKeyForResource(R.drawable.icon_summer_37)
        // returns 441.
        resourceIds.put(441, R.drawable.icon_summer_37);
        // icon_summer_38 takes key 216, so the offset becomes 178. The block still ends at 217,
        // with every key between 179 and 217 in use.
        resourceIds.put(216, R.drawable.icon_summer_38);
        resourceIds.put(217, R.drawable.icon_summer_39);

        //插入园艺ICON
        resourceIds.put(218, R.drawable.vip_gardening_0);
        // Offset 218 (key 218 is vip_gardening_0) through key 232 for vip_gardening_14.
        resourceIds.put(219, R.drawable.vip_gardening_1);
        resourceIds.put(220, R.drawable.vip_gardening_2);
        resourceIds.put(221, R.drawable.vip_gardening_3);
        resourceIds.put(222, R.drawable.vip_gardening_4);
        resourceIds.put(223, R.drawable.vip_gardening_5);
        resourceIds.put(224, R.drawable.vip_gardening_6);
        resourceIds.put(225, R.drawable.vip_gardening_7);
        resourceIds.put(226, R.drawable.vip_gardening_8);
        resourceIds.put(227, R.drawable.vip_gardening_9);
        resourceIds.put(228, R.drawable.vip_gardening_10);
        resourceIds.put(229, R.drawable.vip_gardening_11);
        resourceIds.put(230, R.drawable.vip_gardening_12);
        resourceIds.put(231, R.drawable.vip_gardening_13);
        resourceIds.put(232, R.drawable.vip_gardening_14);

        // Key 233 is skipped here; vip_gardening_15 sits at 234, so the offset becomes 219. Key
        // 233 is filled at the end of the vip_sport block, so getResourceId(233) still resolves to
        // a real drawable rather than the default.
        resourceIds.put(234, R.drawable.vip_gardening_15);
        resourceIds.put(235, R.drawable.vip_gardening_16);
        resourceIds.put(236, R.drawable.vip_gardening_17);
        resourceIds.put(237, R.drawable.vip_gardening_18);
        resourceIds.put(238, R.drawable.vip_gardening_19);
        resourceIds.put(239, R.drawable.vip_gardening_20);
        resourceIds.put(240, R.drawable.vip_gardening_21);
        resourceIds.put(241, R.drawable.vip_gardening_22);
        resourceIds.put(242, R.drawable.vip_gardening_23);
        resourceIds.put(243, R.drawable.vip_gardening_24);
        resourceIds.put(244, R.drawable.vip_gardening_25);
        resourceIds.put(245, R.drawable.vip_gardening_26);
        resourceIds.put(246, R.drawable.vip_gardening_27);
        resourceIds.put(247, R.drawable.vip_gardening_28);
        resourceIds.put(248, R.drawable.vip_gardening_29);
        resourceIds.put(249, R.drawable.vip_gardening_30);
        resourceIds.put(250, R.drawable.vip_gardening_31);
        resourceIds.put(251, R.drawable.vip_gardening_32);
        resourceIds.put(252, R.drawable.vip_gardening_33);
        resourceIds.put(253, R.drawable.vip_gardening_34);
        resourceIds.put(254, R.drawable.vip_gardening_35);
        resourceIds.put(255, R.drawable.vip_gardening_36);
        resourceIds.put(256, R.drawable.vip_gardening_37);
        resourceIds.put(257, R.drawable.vip_gardening_38);
        resourceIds.put(258, R.drawable.vip_gardening_39);
        resourceIds.put(259, R.drawable.vip_gardening_40);
        resourceIds.put(260, R.drawable.vip_gardening_41);
        resourceIds.put(261, R.drawable.vip_gardening_42);
        resourceIds.put(262, R.drawable.vip_gardening_43);
        resourceIds.put(263, R.drawable.vip_gardening_44);
        resourceIds.put(264, R.drawable.vip_gardening_45);
        resourceIds.put(265, R.drawable.vip_gardening_46);
        resourceIds.put(266, R.drawable.vip_gardening_47);
        resourceIds.put(267, R.drawable.vip_gardening_48);
        resourceIds.put(268, R.drawable.vip_gardening_49);
        resourceIds.put(269, R.drawable.vip_gardening_50);
        resourceIds.put(270, R.drawable.vip_gardening_51);
        resourceIds.put(271, R.drawable.vip_gardening_52);
        resourceIds.put(272, R.drawable.vip_gardening_53);
        resourceIds.put(273, R.drawable.vip_gardening_54);
        resourceIds.put(274, R.drawable.vip_gardening_55);
        resourceIds.put(275, R.drawable.vip_gardening_56);
        resourceIds.put(276, R.drawable.vip_gardening_57);
        resourceIds.put(277, R.drawable.vip_gardening_58);
        resourceIds.put(278, R.drawable.vip_gardening_59);
        resourceIds.put(279, R.drawable.vip_gardening_60);
        resourceIds.put(280, R.drawable.vip_gardening_61);
        resourceIds.put(281, R.drawable.vip_gardening_62);
        resourceIds.put(282, R.drawable.vip_gardening_63);
        resourceIds.put(283, R.drawable.vip_gardening_64);
        resourceIds.put(284, R.drawable.vip_gardening_65);
        resourceIds.put(285, R.drawable.vip_gardening_66);
        resourceIds.put(286, R.drawable.vip_gardening_67);
        resourceIds.put(287, R.drawable.vip_gardening_68);
        resourceIds.put(288, R.drawable.vip_gardening_69);
        resourceIds.put(289, R.drawable.vip_gardening_70);
        resourceIds.put(290, R.drawable.vip_gardening_71);
        resourceIds.put(291, R.drawable.vip_gardening_72);
        resourceIds.put(292, R.drawable.vip_gardening_73);
        resourceIds.put(293, R.drawable.vip_gardening_74);
        resourceIds.put(294, R.drawable.vip_gardening_75);
        // Key 294 held vip_gardening_75 and this entry holds vip_gardening_77, so the offset drops
        // back to 218. It stays there through key 330 for vip_gardening_112.
        resourceIds.put(295, R.drawable.vip_gardening_77);
        resourceIds.put(296, R.drawable.vip_gardening_78);
        resourceIds.put(297, R.drawable.vip_gardening_79);
        resourceIds.put(298, R.drawable.vip_gardening_80);
        resourceIds.put(299, R.drawable.vip_gardening_81);
        resourceIds.put(300, R.drawable.vip_gardening_82);
        resourceIds.put(301, R.drawable.vip_gardening_83);
        resourceIds.put(302, R.drawable.vip_gardening_84);
        resourceIds.put(303, R.drawable.vip_gardening_85);
        resourceIds.put(304, R.drawable.vip_gardening_86);
        resourceIds.put(305, R.drawable.vip_gardening_87);
        resourceIds.put(306, R.drawable.vip_gardening_88);
        resourceIds.put(307, R.drawable.vip_gardening_89);
        resourceIds.put(308, R.drawable.vip_gardening_90);
        resourceIds.put(309, R.drawable.vip_gardening_91);
        resourceIds.put(310, R.drawable.vip_gardening_92);
        resourceIds.put(311, R.drawable.vip_gardening_93);
        resourceIds.put(312, R.drawable.vip_gardening_94);
        resourceIds.put(313, R.drawable.vip_gardening_95);
        resourceIds.put(314, R.drawable.vip_gardening_96);
        resourceIds.put(315, R.drawable.vip_gardening_97);
        resourceIds.put(316, R.drawable.vip_gardening_98);
        resourceIds.put(317, R.drawable.vip_gardening_99);
        resourceIds.put(318, R.drawable.vip_gardening_100);
        resourceIds.put(319, R.drawable.vip_gardening_101);
        resourceIds.put(320, R.drawable.vip_gardening_102);
        resourceIds.put(321, R.drawable.vip_gardening_103);
        resourceIds.put(322, R.drawable.vip_gardening_104);
        resourceIds.put(323, R.drawable.vip_gardening_105);
        resourceIds.put(324, R.drawable.vip_gardening_106);
        resourceIds.put(325, R.drawable.vip_gardening_107);
        resourceIds.put(326, R.drawable.vip_gardening_108);
        resourceIds.put(327, R.drawable.vip_gardening_109);
        resourceIds.put(328, R.drawable.vip_gardening_110);
        resourceIds.put(329, R.drawable.vip_gardening_111);
        resourceIds.put(330, R.drawable.vip_gardening_112);

        //插入运动类icon
        resourceIds.put(331, R.drawable.icon_gym_0);
        // Offset 331 (key 331 is icon_gym_0) up to key 348 for icon_gym_17.
        resourceIds.put(332, R.drawable.icon_gym_1);
        resourceIds.put(333, R.drawable.icon_gym_2);
        resourceIds.put(334, R.drawable.icon_gym_3);
        resourceIds.put(335, R.drawable.icon_gym_4);
        resourceIds.put(336, R.drawable.icon_gym_5);
        resourceIds.put(337, R.drawable.icon_gym_6);
        resourceIds.put(338, R.drawable.icon_gym_7);
        resourceIds.put(339, R.drawable.icon_gym_8);
        resourceIds.put(340, R.drawable.icon_gym_9);
        resourceIds.put(341, R.drawable.icon_gym_10);
        resourceIds.put(342, R.drawable.icon_gym_11);
        resourceIds.put(343, R.drawable.icon_gym_12);
        resourceIds.put(344, R.drawable.icon_gym_13);
        resourceIds.put(345, R.drawable.icon_gym_14);
        resourceIds.put(346, R.drawable.icon_gym_15);
        resourceIds.put(347, R.drawable.icon_gym_16);
        resourceIds.put(348, R.drawable.icon_gym_17);

        // Key 349 is skipped in this block; icon_gym_18 is at 350, offset 332. Key 349 is assigned
        // at the end of the vip_sport block, so getResourceId(349) returns a vip_sport drawable,
        // not a gym one.
        resourceIds.put(350, R.drawable.icon_gym_18);
        resourceIds.put(351, R.drawable.icon_gym_19);
        resourceIds.put(352, R.drawable.icon_gym_20);
        resourceIds.put(353, R.drawable.icon_gym_21);
        resourceIds.put(354, R.drawable.icon_gym_22);
        resourceIds.put(355, R.drawable.icon_gym_23);
        resourceIds.put(356, R.drawable.icon_gym_24);
        resourceIds.put(357, R.drawable.icon_gym_25);
        resourceIds.put(358, R.drawable.icon_gym_26);
        resourceIds.put(359, R.drawable.icon_gym_27);
        resourceIds.put(360, R.drawable.icon_gym_28);
        resourceIds.put(361, R.drawable.icon_gym_29);
        resourceIds.put(362, R.drawable.icon_gym_30);
        resourceIds.put(363, R.drawable.icon_gym_31);
        resourceIds.put(364, R.drawable.icon_gym_32);
        resourceIds.put(365, R.drawable.icon_gym_33);
        resourceIds.put(366, R.drawable.icon_gym_34);
        resourceIds.put(367, R.drawable.icon_gym_35);
        resourceIds.put(368, R.drawable.icon_gym_36);
        resourceIds.put(369, R.drawable.icon_gym_37);
        resourceIds.put(370, R.drawable.icon_gym_38);
        resourceIds.put(371, R.drawable.icon_gym_39);
        resourceIds.put(372, R.drawable.icon_gym_40);
        // The suffix jumps from 40 to 51 while the key only goes from 372 to 373. From here to key
        // 391 for icon_gym_69 the offset is 322.
        resourceIds.put(373, R.drawable.icon_gym_51);
        resourceIds.put(374, R.drawable.icon_gym_52);
        resourceIds.put(375, R.drawable.icon_gym_53);
        resourceIds.put(376, R.drawable.icon_gym_54);
        resourceIds.put(377, R.drawable.icon_gym_55);
        resourceIds.put(378, R.drawable.icon_gym_56);
        resourceIds.put(379, R.drawable.icon_gym_57);
        resourceIds.put(380, R.drawable.icon_gym_58);
        resourceIds.put(381, R.drawable.icon_gym_59);
        resourceIds.put(382, R.drawable.icon_gym_60);
        resourceIds.put(383, R.drawable.icon_gym_61);
        resourceIds.put(384, R.drawable.icon_gym_62);
        resourceIds.put(385, R.drawable.icon_gym_63);
        resourceIds.put(386, R.drawable.icon_gym_64);
        resourceIds.put(387, R.drawable.icon_gym_65);
        resourceIds.put(388, R.drawable.icon_gym_66);
        resourceIds.put(389, R.drawable.icon_gym_67);
        resourceIds.put(390, R.drawable.icon_gym_68);
        resourceIds.put(391, R.drawable.icon_gym_69);

        //插入食品ICON
        resourceIds.put(392, R.drawable.icon_food_0);
        // Offset 392 (key 392 is icon_food_0) up to key 419 for icon_food_27.
        resourceIds.put(393, R.drawable.icon_food_1);
        resourceIds.put(394, R.drawable.icon_food_2);
        resourceIds.put(395, R.drawable.icon_food_3);
        resourceIds.put(396, R.drawable.icon_food_4);
        resourceIds.put(397, R.drawable.icon_food_5);
        resourceIds.put(398, R.drawable.icon_food_6);
        resourceIds.put(399, R.drawable.icon_food_7);
        resourceIds.put(400, R.drawable.icon_food_8);
        resourceIds.put(401, R.drawable.icon_food_9);
        resourceIds.put(402, R.drawable.icon_food_10);
        resourceIds.put(403, R.drawable.icon_food_11);
        resourceIds.put(404, R.drawable.icon_food_12);
        resourceIds.put(405, R.drawable.icon_food_13);
        resourceIds.put(406, R.drawable.icon_food_14);
        resourceIds.put(407, R.drawable.icon_food_15);
        resourceIds.put(408, R.drawable.icon_food_16);
        resourceIds.put(409, R.drawable.icon_food_17);
        resourceIds.put(410, R.drawable.icon_food_18);
        resourceIds.put(411, R.drawable.icon_food_19);
        resourceIds.put(412, R.drawable.icon_food_20);
        resourceIds.put(413, R.drawable.icon_food_21);
        resourceIds.put(414, R.drawable.icon_food_22);
        resourceIds.put(415, R.drawable.icon_food_23);
        resourceIds.put(416, R.drawable.icon_food_24);
        resourceIds.put(417, R.drawable.icon_food_25);
        resourceIds.put(418, R.drawable.icon_food_26);
        resourceIds.put(419, R.drawable.icon_food_27);
        // Key 420 holds icon_food_29, so its offset is one less than the rest of the block. It is
        // the last food key; the beauty block starts at 421.
        resourceIds.put(420, R.drawable.icon_food_29);

        //插入美妆ICON
        resourceIds.put(421, R.drawable.vip_beauty_0);
        // Offset 421 (key 421 is vip_beauty_0) up to key 440 for vip_beauty_19.
        resourceIds.put(422, R.drawable.vip_beauty_1);
        resourceIds.put(423, R.drawable.vip_beauty_2);
        resourceIds.put(424, R.drawable.vip_beauty_3);
        resourceIds.put(425, R.drawable.vip_beauty_4);
        resourceIds.put(426, R.drawable.vip_beauty_5);
        resourceIds.put(427, R.drawable.vip_beauty_6);
        resourceIds.put(428, R.drawable.vip_beauty_7);
        resourceIds.put(429, R.drawable.vip_beauty_8);
        resourceIds.put(430, R.drawable.vip_beauty_9);
        resourceIds.put(431, R.drawable.vip_beauty_10);
        resourceIds.put(432, R.drawable.vip_beauty_11);
        resourceIds.put(433, R.drawable.vip_beauty_12);
        resourceIds.put(434, R.drawable.vip_beauty_13);
        resourceIds.put(435, R.drawable.vip_beauty_14);
        resourceIds.put(436, R.drawable.vip_beauty_15);
        resourceIds.put(437, R.drawable.vip_beauty_16);
        resourceIds.put(438, R.drawable.vip_beauty_17);
        resourceIds.put(439, R.drawable.vip_beauty_18);
        resourceIds.put(440, R.drawable.vip_beauty_19);
        // Key 441 is not used here because it already holds icon_summer_37. vip_beauty_20
        // therefore lands on 442, offset 422, and that offset runs through key 449 for
        // vip_beauty_27.
        resourceIds.put(442, R.drawable.vip_beauty_20);
        resourceIds.put(443, R.drawable.vip_beauty_21);
        resourceIds.put(444, R.drawable.vip_beauty_22);
        resourceIds.put(445, R.drawable.vip_beauty_23);
        resourceIds.put(446, R.drawable.vip_beauty_24);
        resourceIds.put(447, R.drawable.vip_beauty_25);
        resourceIds.put(448, R.drawable.vip_beauty_26);
        resourceIds.put(449, R.drawable.vip_beauty_27);
        // Key 450 holds vip_beauty_31, so the offset becomes 419 through key 468 for
        // vip_beauty_49.
        resourceIds.put(450, R.drawable.vip_beauty_31);
        resourceIds.put(451, R.drawable.vip_beauty_32);
        resourceIds.put(452, R.drawable.vip_beauty_33);
        resourceIds.put(453, R.drawable.vip_beauty_34);
        resourceIds.put(454, R.drawable.vip_beauty_35);
        resourceIds.put(455, R.drawable.vip_beauty_36);
        resourceIds.put(456, R.drawable.vip_beauty_37);
        resourceIds.put(457, R.drawable.vip_beauty_38);
        resourceIds.put(458, R.drawable.vip_beauty_39);
        resourceIds.put(459, R.drawable.vip_beauty_40);
        resourceIds.put(460, R.drawable.vip_beauty_41);
        resourceIds.put(461, R.drawable.vip_beauty_42);
        resourceIds.put(462, R.drawable.vip_beauty_43);
        resourceIds.put(463, R.drawable.vip_beauty_44);
        resourceIds.put(464, R.drawable.vip_beauty_45);
        resourceIds.put(465, R.drawable.vip_beauty_46);
        resourceIds.put(466, R.drawable.vip_beauty_47);
        resourceIds.put(467, R.drawable.vip_beauty_48);
        resourceIds.put(468, R.drawable.vip_beauty_49);

        //插入快餐ICON
        resourceIds.put(469, R.drawable.vip_fastfood_0);
        // Offset 469: key 469 is vip_fastfood_0 and key 488 is vip_fastfood_19, twenty entries.
        resourceIds.put(470, R.drawable.vip_fastfood_1);
        resourceIds.put(471, R.drawable.vip_fastfood_2);
        resourceIds.put(472, R.drawable.vip_fastfood_3);
        resourceIds.put(473, R.drawable.vip_fastfood_4);
        resourceIds.put(474, R.drawable.vip_fastfood_5);
        resourceIds.put(475, R.drawable.vip_fastfood_6);
        resourceIds.put(476, R.drawable.vip_fastfood_7);
        resourceIds.put(477, R.drawable.vip_fastfood_8);
        resourceIds.put(478, R.drawable.vip_fastfood_9);
        resourceIds.put(479, R.drawable.vip_fastfood_10);
        resourceIds.put(480, R.drawable.vip_fastfood_11);
        resourceIds.put(481, R.drawable.vip_fastfood_12);
        resourceIds.put(482, R.drawable.vip_fastfood_13);
        resourceIds.put(483, R.drawable.vip_fastfood_14);
        resourceIds.put(484, R.drawable.vip_fastfood_15);
        resourceIds.put(485, R.drawable.vip_fastfood_16);
        resourceIds.put(486, R.drawable.vip_fastfood_17);
        resourceIds.put(487, R.drawable.vip_fastfood_18);
        resourceIds.put(488, R.drawable.vip_fastfood_19);

        //插入g1 ICON
        resourceIds.put(489, R.drawable.vip_icon_g1_0);
        // Offset 489: key 489 is vip_icon_g1_0 and key 538 is vip_icon_g1_49, fifty entries.
        resourceIds.put(490, R.drawable.vip_icon_g1_1);
        resourceIds.put(491, R.drawable.vip_icon_g1_2);
        resourceIds.put(492, R.drawable.vip_icon_g1_3);
        resourceIds.put(493, R.drawable.vip_icon_g1_4);
        resourceIds.put(494, R.drawable.vip_icon_g1_5);
        resourceIds.put(495, R.drawable.vip_icon_g1_6);
        resourceIds.put(496, R.drawable.vip_icon_g1_7);
        resourceIds.put(497, R.drawable.vip_icon_g1_8);
        resourceIds.put(498, R.drawable.vip_icon_g1_9);
        resourceIds.put(499, R.drawable.vip_icon_g1_10);
        resourceIds.put(500, R.drawable.vip_icon_g1_11);
        resourceIds.put(501, R.drawable.vip_icon_g1_12);
        resourceIds.put(502, R.drawable.vip_icon_g1_13);
        resourceIds.put(503, R.drawable.vip_icon_g1_14);
        resourceIds.put(504, R.drawable.vip_icon_g1_15);
        resourceIds.put(505, R.drawable.vip_icon_g1_16);
        resourceIds.put(506, R.drawable.vip_icon_g1_17);
        resourceIds.put(507, R.drawable.vip_icon_g1_18);
        resourceIds.put(508, R.drawable.vip_icon_g1_19);
        resourceIds.put(509, R.drawable.vip_icon_g1_20);
        resourceIds.put(510, R.drawable.vip_icon_g1_21);
        resourceIds.put(511, R.drawable.vip_icon_g1_22);
        resourceIds.put(512, R.drawable.vip_icon_g1_23);
        resourceIds.put(513, R.drawable.vip_icon_g1_24);
        resourceIds.put(514, R.drawable.vip_icon_g1_25);
        resourceIds.put(515, R.drawable.vip_icon_g1_26);
        resourceIds.put(516, R.drawable.vip_icon_g1_27);
        resourceIds.put(517, R.drawable.vip_icon_g1_28);
        resourceIds.put(518, R.drawable.vip_icon_g1_29);
        resourceIds.put(519, R.drawable.vip_icon_g1_30);
        resourceIds.put(520, R.drawable.vip_icon_g1_31);
        resourceIds.put(521, R.drawable.vip_icon_g1_32);
        resourceIds.put(522, R.drawable.vip_icon_g1_33);
        resourceIds.put(523, R.drawable.vip_icon_g1_34);
        resourceIds.put(524, R.drawable.vip_icon_g1_35);
        resourceIds.put(525, R.drawable.vip_icon_g1_36);
        resourceIds.put(526, R.drawable.vip_icon_g1_37);
        resourceIds.put(527, R.drawable.vip_icon_g1_38);
        resourceIds.put(528, R.drawable.vip_icon_g1_39);
        resourceIds.put(529, R.drawable.vip_icon_g1_40);
        resourceIds.put(530, R.drawable.vip_icon_g1_41);
        resourceIds.put(531, R.drawable.vip_icon_g1_42);
        resourceIds.put(532, R.drawable.vip_icon_g1_43);
        resourceIds.put(533, R.drawable.vip_icon_g1_44);
        resourceIds.put(534, R.drawable.vip_icon_g1_45);
        resourceIds.put(535, R.drawable.vip_icon_g1_46);
        resourceIds.put(536, R.drawable.vip_icon_g1_47);
        resourceIds.put(537, R.drawable.vip_icon_g1_48);
        resourceIds.put(538, R.drawable.vip_icon_g1_49);

        //插入心情ICON
        resourceIds.put(539, R.drawable.vip_mood_0);
        // Offset 539 (key 539 is vip_mood_0) up to key 547 for vip_mood_8.
        resourceIds.put(540, R.drawable.vip_mood_1);
        resourceIds.put(541, R.drawable.vip_mood_2);
        resourceIds.put(542, R.drawable.vip_mood_3);
        resourceIds.put(543, R.drawable.vip_mood_4);
        resourceIds.put(544, R.drawable.vip_mood_5);
        resourceIds.put(545, R.drawable.vip_mood_6);
        resourceIds.put(546, R.drawable.vip_mood_7);
        resourceIds.put(547, R.drawable.vip_mood_8);

        // Key 548 is skipped in this block, and vip_mood_9 sits at 549, offset 540, through key
        // 566 for vip_mood_26. Key 548 is assigned later to vip_sport_71.
        resourceIds.put(549, R.drawable.vip_mood_9);
        resourceIds.put(550, R.drawable.vip_mood_10);
        resourceIds.put(551, R.drawable.vip_mood_11);
        resourceIds.put(552, R.drawable.vip_mood_12);
        resourceIds.put(553, R.drawable.vip_mood_13);
        resourceIds.put(554, R.drawable.vip_mood_14);
        resourceIds.put(555, R.drawable.vip_mood_15);
        resourceIds.put(556, R.drawable.vip_mood_16);
        resourceIds.put(557, R.drawable.vip_mood_17);
        resourceIds.put(558, R.drawable.vip_mood_18);
        resourceIds.put(559, R.drawable.vip_mood_19);
        resourceIds.put(560, R.drawable.vip_mood_20);
        resourceIds.put(561, R.drawable.vip_mood_21);
        resourceIds.put(562, R.drawable.vip_mood_22);
        resourceIds.put(563, R.drawable.vip_mood_23);
        resourceIds.put(564, R.drawable.vip_mood_24);
        resourceIds.put(565, R.drawable.vip_mood_25);
        resourceIds.put(566, R.drawable.vip_mood_26);

        //插入野营ICON
        resourceIds.put(567, R.drawable.vip_outdoor_0);
        // Offset 567 (key 567 is vip_outdoor_0) up to key 593 for vip_outdoor_26.
        resourceIds.put(568, R.drawable.vip_outdoor_1);
        resourceIds.put(569, R.drawable.vip_outdoor_2);
        resourceIds.put(570, R.drawable.vip_outdoor_3);
        resourceIds.put(571, R.drawable.vip_outdoor_4);
        resourceIds.put(572, R.drawable.vip_outdoor_5);
        resourceIds.put(573, R.drawable.vip_outdoor_6);
        resourceIds.put(574, R.drawable.vip_outdoor_7);
        resourceIds.put(575, R.drawable.vip_outdoor_8);
        resourceIds.put(576, R.drawable.vip_outdoor_9);
        resourceIds.put(577, R.drawable.vip_outdoor_10);
        resourceIds.put(578, R.drawable.vip_outdoor_11);
        resourceIds.put(579, R.drawable.vip_outdoor_12);
        resourceIds.put(580, R.drawable.vip_outdoor_13);
        resourceIds.put(581, R.drawable.vip_outdoor_14);
        resourceIds.put(582, R.drawable.vip_outdoor_15);
        resourceIds.put(583, R.drawable.vip_outdoor_16);
        resourceIds.put(584, R.drawable.vip_outdoor_17);
        resourceIds.put(585, R.drawable.vip_outdoor_18);
        resourceIds.put(586, R.drawable.vip_outdoor_19);
        resourceIds.put(587, R.drawable.vip_outdoor_20);
        resourceIds.put(588, R.drawable.vip_outdoor_21);
        resourceIds.put(589, R.drawable.vip_outdoor_22);
        resourceIds.put(590, R.drawable.vip_outdoor_23);
        resourceIds.put(591, R.drawable.vip_outdoor_24);
        resourceIds.put(592, R.drawable.vip_outdoor_25);
        resourceIds.put(593, R.drawable.vip_outdoor_26);
        // Key 594 holds vip_outdoor_30, so the offset becomes 564 through key 613 for
        // vip_outdoor_49.
        resourceIds.put(594, R.drawable.vip_outdoor_30);
        resourceIds.put(595, R.drawable.vip_outdoor_31);
        resourceIds.put(596, R.drawable.vip_outdoor_32);
        resourceIds.put(597, R.drawable.vip_outdoor_33);
        resourceIds.put(598, R.drawable.vip_outdoor_34);
        resourceIds.put(599, R.drawable.vip_outdoor_35);
        resourceIds.put(600, R.drawable.vip_outdoor_36);
        resourceIds.put(601, R.drawable.vip_outdoor_37);
        resourceIds.put(602, R.drawable.vip_outdoor_38);
        resourceIds.put(603, R.drawable.vip_outdoor_39);
        resourceIds.put(604, R.drawable.vip_outdoor_40);
        resourceIds.put(605, R.drawable.vip_outdoor_41);
        resourceIds.put(606, R.drawable.vip_outdoor_42);
        resourceIds.put(607, R.drawable.vip_outdoor_43);
        resourceIds.put(608, R.drawable.vip_outdoor_44);
        resourceIds.put(609, R.drawable.vip_outdoor_45);
        resourceIds.put(610, R.drawable.vip_outdoor_46);
        resourceIds.put(611, R.drawable.vip_outdoor_47);
        resourceIds.put(612, R.drawable.vip_outdoor_48);
        resourceIds.put(613, R.drawable.vip_outdoor_49);

        //插入地标ICON
        resourceIds.put(614, R.drawable.vip_landmark_0);
        // Offset 614: key 614 is vip_landmark_0 and key 641 is vip_landmark_27.
        resourceIds.put(615, R.drawable.vip_landmark_1);
        resourceIds.put(616, R.drawable.vip_landmark_2);
        resourceIds.put(617, R.drawable.vip_landmark_3);
        resourceIds.put(618, R.drawable.vip_landmark_4);
        resourceIds.put(619, R.drawable.vip_landmark_5);
        resourceIds.put(620, R.drawable.vip_landmark_6);
        resourceIds.put(621, R.drawable.vip_landmark_7);
        resourceIds.put(622, R.drawable.vip_landmark_8);
        resourceIds.put(623, R.drawable.vip_landmark_9);
        resourceIds.put(624, R.drawable.vip_landmark_10);
        resourceIds.put(625, R.drawable.vip_landmark_11);
        resourceIds.put(626, R.drawable.vip_landmark_12);
        resourceIds.put(627, R.drawable.vip_landmark_13);
        resourceIds.put(628, R.drawable.vip_landmark_14);
        resourceIds.put(629, R.drawable.vip_landmark_15);
        resourceIds.put(630, R.drawable.vip_landmark_16);
        resourceIds.put(631, R.drawable.vip_landmark_17);
        resourceIds.put(632, R.drawable.vip_landmark_18);
        resourceIds.put(633, R.drawable.vip_landmark_19);
        resourceIds.put(634, R.drawable.vip_landmark_20);
        resourceIds.put(635, R.drawable.vip_landmark_21);
        resourceIds.put(636, R.drawable.vip_landmark_22);
        resourceIds.put(637, R.drawable.vip_landmark_23);
        resourceIds.put(638, R.drawable.vip_landmark_24);
        resourceIds.put(639, R.drawable.vip_landmark_25);
        resourceIds.put(640, R.drawable.vip_landmark_26);
        resourceIds.put(641, R.drawable.vip_landmark_27);

        //插入养宠物ICON
        resourceIds.put(642, R.drawable.vip_pet_0);
        // Offset 642: key 642 is vip_pet_0 and key 671 is vip_pet_29, thirty entries.
        resourceIds.put(643, R.drawable.vip_pet_1);
        resourceIds.put(644, R.drawable.vip_pet_2);
        resourceIds.put(645, R.drawable.vip_pet_3);
        resourceIds.put(646, R.drawable.vip_pet_4);
        resourceIds.put(647, R.drawable.vip_pet_5);
        resourceIds.put(648, R.drawable.vip_pet_6);
        resourceIds.put(649, R.drawable.vip_pet_7);
        resourceIds.put(650, R.drawable.vip_pet_8);
        resourceIds.put(651, R.drawable.vip_pet_9);
        resourceIds.put(652, R.drawable.vip_pet_10);
        resourceIds.put(653, R.drawable.vip_pet_11);
        resourceIds.put(654, R.drawable.vip_pet_12);
        resourceIds.put(655, R.drawable.vip_pet_13);
        resourceIds.put(656, R.drawable.vip_pet_14);
        resourceIds.put(657, R.drawable.vip_pet_15);
        resourceIds.put(658, R.drawable.vip_pet_16);
        resourceIds.put(659, R.drawable.vip_pet_17);
        resourceIds.put(660, R.drawable.vip_pet_18);
        resourceIds.put(661, R.drawable.vip_pet_19);
        resourceIds.put(662, R.drawable.vip_pet_20);
        resourceIds.put(663, R.drawable.vip_pet_21);
        resourceIds.put(664, R.drawable.vip_pet_22);
        resourceIds.put(665, R.drawable.vip_pet_23);
        resourceIds.put(666, R.drawable.vip_pet_24);
        resourceIds.put(667, R.drawable.vip_pet_25);
        resourceIds.put(668, R.drawable.vip_pet_26);
        resourceIds.put(669, R.drawable.vip_pet_27);
        resourceIds.put(670, R.drawable.vip_pet_28);
        resourceIds.put(671, R.drawable.vip_pet_29);

        //插入交通ICON
        resourceIds.put(672, R.drawable.vip_transport_0);
        // Offset 672: key 672 is vip_transport_0 and key 690 is vip_transport_18.
        resourceIds.put(673, R.drawable.vip_transport_1);
        resourceIds.put(674, R.drawable.vip_transport_2);
        resourceIds.put(675, R.drawable.vip_transport_3);
        resourceIds.put(676, R.drawable.vip_transport_4);
        resourceIds.put(677, R.drawable.vip_transport_5);
        resourceIds.put(678, R.drawable.vip_transport_6);
        resourceIds.put(679, R.drawable.vip_transport_7);
        resourceIds.put(680, R.drawable.vip_transport_8);
        resourceIds.put(681, R.drawable.vip_transport_9);
        resourceIds.put(682, R.drawable.vip_transport_10);
        resourceIds.put(683, R.drawable.vip_transport_11);
        resourceIds.put(684, R.drawable.vip_transport_12);
        resourceIds.put(685, R.drawable.vip_transport_13);
        resourceIds.put(686, R.drawable.vip_transport_14);
        resourceIds.put(687, R.drawable.vip_transport_15);
        resourceIds.put(688, R.drawable.vip_transport_16);
        resourceIds.put(689, R.drawable.vip_transport_17);
        resourceIds.put(690, R.drawable.vip_transport_18);

        //插入夏日ICON
        resourceIds.put(691, R.drawable.vip_summer_0);
        // Offset 691: key 691 is vip_summer_0 and key 713 is vip_summer_22. These are different
        // drawables from the icon_summer block at keys 179 to 217 and 441, and they have their own
        // keys.
        resourceIds.put(692, R.drawable.vip_summer_1);
        resourceIds.put(693, R.drawable.vip_summer_2);
        resourceIds.put(694, R.drawable.vip_summer_3);
        resourceIds.put(695, R.drawable.vip_summer_4);
        resourceIds.put(696, R.drawable.vip_summer_5);
        resourceIds.put(697, R.drawable.vip_summer_6);
        resourceIds.put(698, R.drawable.vip_summer_7);
        resourceIds.put(699, R.drawable.vip_summer_8);
        resourceIds.put(700, R.drawable.vip_summer_9);
        resourceIds.put(701, R.drawable.vip_summer_10);
        resourceIds.put(702, R.drawable.vip_summer_11);
        resourceIds.put(703, R.drawable.vip_summer_12);
        resourceIds.put(704, R.drawable.vip_summer_13);
        resourceIds.put(705, R.drawable.vip_summer_14);
        resourceIds.put(706, R.drawable.vip_summer_15);
        resourceIds.put(707, R.drawable.vip_summer_16);
        resourceIds.put(708, R.drawable.vip_summer_17);
        resourceIds.put(709, R.drawable.vip_summer_18);
        resourceIds.put(710, R.drawable.vip_summer_19);
        resourceIds.put(711, R.drawable.vip_summer_20);
        resourceIds.put(712, R.drawable.vip_summer_21);
        resourceIds.put(713, R.drawable.vip_summer_22);

        //插入运动VIP
        resourceIds.put(714, R.drawable.vip_sport_0);
        // Offset 714 (key 714 is vip_sport_0) holds through key 783 for vip_sport_69. The four
        // lines after that place the remaining vip_sport drawables by hand.
        resourceIds.put(715, R.drawable.vip_sport_1);
        resourceIds.put(716, R.drawable.vip_sport_2);
        resourceIds.put(717, R.drawable.vip_sport_3);
        resourceIds.put(718, R.drawable.vip_sport_4);
        resourceIds.put(719, R.drawable.vip_sport_5);
        resourceIds.put(720, R.drawable.vip_sport_6);
        resourceIds.put(721, R.drawable.vip_sport_7);
        resourceIds.put(722, R.drawable.vip_sport_8);
        resourceIds.put(723, R.drawable.vip_sport_9);
        resourceIds.put(724, R.drawable.vip_sport_10);
        resourceIds.put(725, R.drawable.vip_sport_11);
        resourceIds.put(726, R.drawable.vip_sport_12);
        resourceIds.put(727, R.drawable.vip_sport_13);
        resourceIds.put(728, R.drawable.vip_sport_14);
        resourceIds.put(729, R.drawable.vip_sport_15);
        resourceIds.put(730, R.drawable.vip_sport_16);
        resourceIds.put(731, R.drawable.vip_sport_17);
        resourceIds.put(732, R.drawable.vip_sport_18);
        resourceIds.put(733, R.drawable.vip_sport_19);
        resourceIds.put(734, R.drawable.vip_sport_20);
        resourceIds.put(735, R.drawable.vip_sport_21);
        resourceIds.put(736, R.drawable.vip_sport_22);
        resourceIds.put(737, R.drawable.vip_sport_23);
        resourceIds.put(738, R.drawable.vip_sport_24);
        resourceIds.put(739, R.drawable.vip_sport_25);
        resourceIds.put(740, R.drawable.vip_sport_26);
        resourceIds.put(741, R.drawable.vip_sport_27);
        resourceIds.put(742, R.drawable.vip_sport_28);
        resourceIds.put(743, R.drawable.vip_sport_29);
        resourceIds.put(744, R.drawable.vip_sport_30);
        resourceIds.put(745, R.drawable.vip_sport_31);
        resourceIds.put(746, R.drawable.vip_sport_32);
        resourceIds.put(747, R.drawable.vip_sport_33);
        resourceIds.put(748, R.drawable.vip_sport_34);
        resourceIds.put(749, R.drawable.vip_sport_35);
        resourceIds.put(750, R.drawable.vip_sport_36);
        resourceIds.put(751, R.drawable.vip_sport_37);
        resourceIds.put(752, R.drawable.vip_sport_38);
        resourceIds.put(753, R.drawable.vip_sport_39);
        resourceIds.put(754, R.drawable.vip_sport_40);
        resourceIds.put(755, R.drawable.vip_sport_41);
        resourceIds.put(756, R.drawable.vip_sport_42);
        resourceIds.put(757, R.drawable.vip_sport_43);
        resourceIds.put(758, R.drawable.vip_sport_44);
        resourceIds.put(759, R.drawable.vip_sport_45);
        resourceIds.put(760, R.drawable.vip_sport_46);
        resourceIds.put(761, R.drawable.vip_sport_47);
        resourceIds.put(762, R.drawable.vip_sport_48);
        resourceIds.put(763, R.drawable.vip_sport_49);
        resourceIds.put(764, R.drawable.vip_sport_50);
        resourceIds.put(765, R.drawable.vip_sport_51);
        resourceIds.put(766, R.drawable.vip_sport_52);
        resourceIds.put(767, R.drawable.vip_sport_53);
        resourceIds.put(768, R.drawable.vip_sport_54);
        resourceIds.put(769, R.drawable.vip_sport_55);
        resourceIds.put(770, R.drawable.vip_sport_56);
        resourceIds.put(771, R.drawable.vip_sport_57);
        resourceIds.put(772, R.drawable.vip_sport_58);
        resourceIds.put(773, R.drawable.vip_sport_59);
        resourceIds.put(774, R.drawable.vip_sport_60);
        resourceIds.put(775, R.drawable.vip_sport_61);
        resourceIds.put(776, R.drawable.vip_sport_62);
        resourceIds.put(777, R.drawable.vip_sport_63);
        resourceIds.put(778, R.drawable.vip_sport_64);
        resourceIds.put(779, R.drawable.vip_sport_65);
        resourceIds.put(780, R.drawable.vip_sport_66);
        resourceIds.put(781, R.drawable.vip_sport_67);
        resourceIds.put(782, R.drawable.vip_sport_68);
        resourceIds.put(783, R.drawable.vip_sport_69);
        // vip_sport_71, 72 and 73 go into keys 548, 349 and 233, which the mood, gym and gardening
        // blocks skipped, so the numbering has no hole. Put order does not affect lookups, because
        // a HashMap is reached by key. Only a repeated key would matter: the later put would
        // replace the earlier value.
        resourceIds.put(548, R.drawable.vip_sport_71);
        // getResourceId(349) returns vip_sport_72, even though 349 lies between the gym keys 348
        // and 350.
        resourceIds.put(349, R.drawable.vip_sport_72);
        // Key 233, between gardening keys 232 and 234, likewise resolves to vip_sport_73.
        resourceIds.put(233, R.drawable.vip_sport_73);
        // vip_sport_70 gets the next fresh key, 784, after 783. With this line the keys run
        // without a gap from 0 to 784. The loading drawable below takes 785, for 786 entries in
        // all.
        resourceIds.put(784, R.drawable.vip_sport_70);

        //插入LOADING
        resourceIds.put(785, R.drawable.loading);
    }

    /**
     * Resolves a key to a drawable ID with one containsKey check and one get. Any key not in the
     * map, such as -1 or 786, yields the same drawable as key 0, so the result is always a
     * drawable ID and a caller never handles a missing icon. Example: getResourceId(441) returns
     * icon_summer_37, while getResourceId(1000) returns color_habit_15.
     */
    public static int getResourceId(int id) {
        // The check comes before get because get returns null for an absent key. Unboxing that
        // null into the int return value would throw a NullPointerException.
        if (resourceIds.containsKey(id)) {
            // The stored Integer is unboxed to int. The initializer only puts values from int
            // constants, so after a true containsKey the value is not null unless another caller
            // has put a null into the public map.
            return resourceIds.get(id);
        }
        // id无效时返回默认资源ID
        return R.drawable.color_habit_15;
    }

    /**
     * Reverse lookup that scans the entries until one holds resourceId, so the cost grows with the
     * map size, up to 786 checks for the table as built here. It returns 0 when nothing matches.
     * Since 0 is also the key of the default drawable, passing that result to getResourceId gives
     * the default icon, the same outcome as an unknown key.
     */
    public static int findKeyForResource(int resourceId) {
        // HashMap promises no iteration order. If two keys ever held the same drawable ID, the key
        // returned would depend on that order. In the initialized table each drawable appears
        // once, so the answer is unique.
        for (int key : resourceIds.keySet()) {
            // get returns an Integer and resourceId is an int, so == unboxes and compares numeric
            // values, not Integer object identity.
            if (resourceIds.containsKey(key) && resourceIds.get(key) == resourceId) {
                // Returns on the first match, ending the scan early; for example,
                // findKeyForResource(R.drawable.vip_sport_71) returns 548.
                return key;
            }
        }
        // Reached when no entry holds resourceId, including when the map is empty. The 0 returned
        // here cannot be told apart from a real match on the default drawable at key 0.
        return 0; // 找不到对应的key时返回0
    }
}
