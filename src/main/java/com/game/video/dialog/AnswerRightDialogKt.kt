package com.game.video.dialog
