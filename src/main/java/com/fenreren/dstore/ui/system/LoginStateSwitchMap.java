package com.fenreren.dstore.ui.system;
